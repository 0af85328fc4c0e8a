/*
 * Pairs each global filter option with the predicate that tests a restaurant against it.
 */
package com.renvalio.serp.otherfilters.model

import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.functions.Predicate

enum class GlobalFilter(val predicate: Predicate<Restaurant>) {
    FIVE_STAR(FiveStarFilter),
    OPEN_NOW(OpenNowFilter),
    FREE_DELIVERY(FreeDeliveryFilter),
    WITH_DISCOUNTS(WithDiscountsFilter),
    DELIVERY(DeliveryFilter),
    COLLECTION(CollectionFilter),
    DELIVERY_MENULOG(DeliveryMenulogFilter),
    DELIVERY_RESTAURANT(DeliveryRestaurantFilter),
    /**
     * NONE's predicate accepts everything, and GlobalFiltersHandler treats NONE as a reset that
     * clears all flags.
     */
    NONE(NoneFilter)
}
