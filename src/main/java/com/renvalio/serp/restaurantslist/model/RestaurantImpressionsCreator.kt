/*
 * Builds analytics impressions by matching (restaurant id, position) pairs against a restaurant
 * list and flattening each matched restaurant into a RestaurantImpression.
 * createRestaurantImpressions sorts the restaurants by id and binary-searches for each pair's id.
 * createImpression copies the scalar fields and uses joinProperty to turn list fields into
 * comma-separated text.
 */
package com.renvalio.serp.restaurantslist.model

import com.renvalio.serp.screen.model.models.data.CuisineType
import com.renvalio.serp.screen.model.models.data.Logo
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.data.Restaurant.Label
import com.renvalio.serp.screen.model.models.data.Restaurant.Tag
import com.renvalio.serp.screen.model.models.data.RestaurantImpression
import kotlin.reflect.KProperty1

/**
 * Used to create impressions based on the list of restaurants that matched a particular search
 */
object RestaurantImpressionsCreator {

    private fun createImpression(restaurant: Restaurant, impressionPosition: Long): RestaurantImpression {
        return restaurant.run {

            // Deal values come from the first deal of type Percent or FirstTimeCustomer,
            // defaulting to 0.0 when there is none; rating fields stay null when the restaurant
            // has no rating.
            RestaurantImpression(
                id,
                name,
                seoName,
                status.name,
                serviceType.name,
                preorder,
                defaultDisplayRank,
                dealDisplayRank,
                newnessDate,
                joinProperty(cuisineTypes, CuisineType::id),
                joinProperty(cuisineTypes, CuisineType::name),
                joinProperty(labels, Label::name),
                joinProperty(tags, Tag::displayName),
                joinProperty(logo?.filterNotNull(), Logo::standardResolutionUrl),
                deals.firstOrNull { it.offerType == "Percent" }?.qualifyingValue ?: 0.0,
                deals.firstOrNull { it.offerType == "FirstTimeCustomer" }?.qualifyingValue ?: 0.0,
                rating?.ratingStars,
                rating?.numberOfRatings,
                rating?.usersAverageRating,
                openingTime,
                deliveryOpeningTime,
                driveDistance,
                deliveryDetails.minimumDeliveryValue,
                deliveryDetails.deliveryChargeMin,
                deliveryDetails.deliveryChargeMax,
                deliveryPostcode,
                postcode,
                city,
                deliveryType.name,
                impressionPosition
            )
        }
    }

    /**
     * Appends each element's property value and a comma, then drops the trailing comma: ids 3 and
     * 7 give 3,7, an empty list gives an empty string and a null list gives None.
     */
    private fun <T> joinProperty(list: List<T>?, property: KProperty1<T, Any?>): String {
        list?.run {
            var result = ""
            forEach {
                result += property.get(it)
                result += ","
            }
            return result.removeSuffix(",")
        } ?: return "None"
    }

    fun createRestaurantImpressions(restaurants: List<Restaurant>, impressions: Set<Pair<Long, Long>>): List<RestaurantImpression> {
        // binarySearch below only works on this id-sorted copy; if several restaurants share an
        // id, any one of them may be matched.
        val sortedRestaurants = restaurants.sortedBy { it.id }

        return impressions.mapNotNull { impression ->
            val restaurantIndex = sortedRestaurants.binarySearch { restaurant ->
                restaurant.id.compareTo(impression.first)
            }

            // A negative index means no restaurant has the pair's id, so that pair is dropped.
            // Results follow the iteration order of the impressions set, not the order of the
            // restaurants.
            return@mapNotNull when {
                restaurantIndex >= 0 ->
                    createImpression(sortedRestaurants[restaurantIndex], impression.second)
                else -> null
            }
        }
    }
}
