/*
 * Maps an ordered list of focus property names onto the handlers in FocusProperties and runs them
 * in that order; every one of them writes focusProperty1, so the last recognised name wins.
 */
package com.renvalio.home.recommendedrestaurants.focus

import android.content.Context
import com.renvalio.home.data.DisplayRestaurant
import com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsViewHolder

/**
 * Handler class that decides which handler to delegate to based on focus property order.
 */
class CompositeFocusPropertyHandler constructor(focusProperties: List<String>) :
    FocusPropertyHandler {

    /**
     * Merges the pair into one key, e.g. [DeliveryCost, IsNew, MinimumDeliveryValue] becomes
     * [IsNew, MinimumDeliveryValue+DeliveryCost].
     */
    private val propertyNames = focusProperties.toMutableList().also {
        if (it.contains(DELIVERY_COST) && it.contains(MIN_DELIVERY_VALUE)) {
            it.remove(DELIVERY_COST)
            it.remove(MIN_DELIVERY_VALUE)
            it.add(MIN_DELIVERY_VALUE_AND_FREE_DELIVERY)
        }
    }

    /**
     * Keys are the strings from FocusProperties; the combined key only arises from the merge
     * above.
     */
    private val handlersByProperty = mapOf(
        ETA to etaFocusPropertyHandler,
        NEW to newRestaurantFocusPropertyHandler,
        PREMIER to premierRestaurantFocusPropertyHandler,
        SPONSORED to sponsoredRestaurantFocusPropertyHandler,
        DELIVERY_COST to freeDeliveryFocusPropertyHandler,
        MIN_DELIVERY_VALUE to zeroMinOrderFocusPropertyHandler,
        MIN_DELIVERY_VALUE_AND_FREE_DELIVERY to zeroMinOrderAndFreeDeliveryFocusPropertyHandler
    )

    override fun apply(
        context: Context,
        viewHolder: RecommendedRestaurantsViewHolder,
        restaurant: DisplayRestaurant
    ) {
        // Names with no handler are skipped; an empty list leaves the view untouched.
        propertyNames.forEach { name ->
            handlersByProperty[name]?.apply { apply(context, viewHolder, restaurant) }
        }
    }
}
