/*
 * Builds DisplayReviews from the menu's restaurant name and id plus the rating from the override.
 * A null override, or a null rating inside it, gives 0 stars and a count of 0.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.model.DisplayReviews
import com.renvalio.menu.network.model.MenuOverride

import javax.inject.Inject

class DisplayReviewsMapper @Inject constructor() {
    fun map(menuData: DomainMenu, menuOverrideData: MenuOverride?): DisplayReviews {
        val restaurantName = menuData.restaurantName
        val restaurantId = menuData.restaurantId
        val stars = menuOverrideData?.restaurantRating?.ratingAverageStars ?: 0F
        val ratingsNumber = menuOverrideData?.restaurantRating?.ratingCount ?: 0L
        return DisplayReviews(
            restaurantName = restaurantName,
            restaurantId = restaurantId,
            ratingAverage = stars,
            ratingCount = ratingsNumber
        )
    }
}
