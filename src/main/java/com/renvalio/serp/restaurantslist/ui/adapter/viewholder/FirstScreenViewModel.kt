/*
 * Plain data for one restaurant card, with texts already formatted for display.
 * FirstScreenViewModel nests a SaveForLaterViewModel for the saved state, which may carry a
 * RestaurantSaveDetail. SEOStatus tells open, preorder and closed apart.
 */
package com.renvalio.serp.restaurantslist.ui.adapter.viewholder

/**
 * Card content for RestaurantCardViewHolder.bind, with the restaurant's texts already formatted.
 */
data class FirstScreenViewModel(
    val restaurantId: Int,
    val logoUrl: String,
    val restaurantName: String,
    val restaurantCategories: String,
    val status: SEOStatus,
    val seoDeliveryTime: String,
    val typeDelivery: String?,
    val costDelivery: String?,
    val textProminantPromotion: String?,
    val etaDeliveryDisplayTime: String?,
    val etaDeliveryProminantTimeSave: String?,
    val etaTimeProminantSaveText: String?,
    val hasReviews: Boolean,
    val restaurantRating: String?,
    val newlyAdded: Boolean,
    val bestReviewSnippet: String?,
    val closingTime: String?,
    val infoMessages: List<String>,
    val isAlcohol: Boolean,
    val isRecommended: String?,
    val hasStampCardPromotion: Boolean,
    val hasVisaPromotion: Boolean,
    val saveForLaterViewModel: SaveForLaterViewModel?
)

/**
 * As data classes, these compare by every field, so two cards with the same content are equal.
 */
data class SaveForLaterViewModel(val isItemSaved: Boolean, val restaurantSaveDetail: RestaurantSaveDetail?)

data class RestaurantSaveDetail(val restaurantName: String, val formattedTimeAddedMessage: String)

/**
 * setStatusText in RestaurantCardViewExtensions hides the delivery time only for OPEN.
 */
enum class SEOStatus { OPEN, PREORDER, CLOSED }
