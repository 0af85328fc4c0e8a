package com.renvalio.home.recommendedrestaurants.focus

import android.content.Context
import com.renvalio.home.data.DisplayRestaurant
import com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsViewHolder

/**
 * Handler for focus property UI elements of View Holders.
 */
interface FocusPropertyHandler {
    /**
     * Implementations set both the text and the visibility of focusProperty1 on each call, because
     * view holders are reused across restaurants.
     */
    fun apply(
        context: Context,
        viewHolder: RecommendedRestaurantsViewHolder,
        restaurant: DisplayRestaurant
    )
}
