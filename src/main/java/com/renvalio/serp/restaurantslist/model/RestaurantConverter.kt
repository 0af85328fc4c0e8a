/*
 * Serialises each impression by reading all of its member properties through reflection and
 * joining them into one string.
 */
package com.renvalio.serp.restaurantslist.model

import com.renvalio.serp.screen.model.models.data.RestaurantImpression
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * Converts [RestaurantImpression]s into a single string for GTM analytics
 */
object RestaurantConverter {

    fun restaurantsImpressionsToString(restaurantsImpressions: List<RestaurantImpression>): String {
        val rImpressionsLog = StringBuilder()
        restaurantsImpressions.forEach {
            var oneRestaurantImpression = ""
            // Accessibility is forced so that private properties can also be read; a null value is
            // written as the text null.
            RestaurantImpression::class.memberProperties.forEach { property ->
                property.isAccessible = true
                val key = property.name
                val value = property.get(it).toString()
                val delimiter = "=="
                oneRestaurantImpression += key.plus(delimiter).plus(value).plus("##")
            }
            oneRestaurantImpression = oneRestaurantImpression.removeSuffix("##")
            rImpressionsLog.append(oneRestaurantImpression).append("||")
        }
        // Each pair is key==value, pairs are joined by ## and impressions by ||, so two
        // impressions with only a=1 and a=2 give a==1||a==2. An empty list gives an empty string.
        return rImpressionsLog.removeSuffix("||").toString()
    }
}
