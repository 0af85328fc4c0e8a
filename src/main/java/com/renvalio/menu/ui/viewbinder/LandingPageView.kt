/*
 * Lists everything the restaurant landing page can be told to show. This covers the name, logo,
 * header image, ratings, cuisines, notes, tags, offers, notice cards, service info, allergen
 * contact, basket reorder and deep-link progress. It also covers placeholders for parts that are
 * still loading.
 */
package com.renvalio.menu.ui.viewbinder

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

internal interface LandingPageView {

    fun setRestaurantName(name: String)

    fun hideNewBadge()

    fun showNewBadge()

    fun setCuisines(cuisines: String)

    fun setLogo(url: String)

    fun showRatingAverage(ratingAverage: Float)

    fun showRatingCount(ratingCount: Long)

    fun hideRatingCount()

    fun showRestaurantNote(note: String)

    fun hideRestaurantNote()

    fun hideTopLevelOffer()

    fun hideNoticeCard()

    fun showBasketReorder()

    /**
     * drawableRes and colourRes are resource ids, as their annotations require.
     */
    fun setServiceInfo(serviceInfo: String, @DrawableRes drawableRes: Int, @ColorRes colourRes: Int)

    fun showDeepLinkProgress()

    fun hideDeepLinkProgress()

    fun showRestaurantTag(text: String, backgroundColor: Int, textColor: Int)

    fun hideRestaurantTag()

    fun showTopLevelOffer(offer: String)

    fun setHeaderImage(restaurantId: Long, primaryCuisine: String)

    fun usePlaceHolderLogo()

    fun usePlaceHolderHeaderImage()

    /**
     * By default only the list placeholder shows unless service or cuisine info is requested,
     * while hiding clears the service and cuisine placeholders by default.
     */
    fun showPlaceHolders(recyclerItems: Boolean = true, serviceInfo: Boolean = false, cuisineInfo: Boolean = false)

    fun hidePlaceHolders(serviceInfo: Boolean = true, cuisineInfo: Boolean = true)

    fun showAllergensButton(phoneNumber: String, allergenUrl: String)

    fun showNoticeCard(title: String, description: String, @ColorRes cardColour: Int)

}
