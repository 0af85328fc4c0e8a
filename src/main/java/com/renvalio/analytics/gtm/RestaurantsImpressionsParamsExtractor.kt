/*
 * Builds an ecommerce impressions event from a GTM map. The impressions string is parsed into
 * objects, and restaurant-prefixed keys choose and type each object's fields. The result pairs the
 * event name from the action key with a Bundle holding the item Bundles and the ecommerce list
 * value.
 */
package com.renvalio.analytics.gtm

import android.os.Bundle
import arrow.core.Try
import arrow.instances.`try`.monadError.monadError
import arrow.typeclasses.bindingCatch

object RestaurantsImpressionsParamsExtractor {

    @Suppress("UNCHECKED_CAST")
    fun extractRestaurantsImpressionsParams(map: Map<String, Any>): Try<Pair<String, Bundle>> = Try.monadError().bindingCatch {
        val items = ParametersExtractor.extractParameters(
                GtmObjectConverter.stringToObjects(map["impressions"] as String),
                ParametersExtractor.selectParamsToExtract(map, "restaurant").bind()).bind()
        val itemList = ParametersExtractor.getParamValue(map, "ecommerce").bind()
        val eventName = ParametersExtractor.getParamValue(map, "action").bind()
        val itemsECommerceBundle = Bundle().apply {
            putParcelableArrayList("items", ArrayList(items))
            putString("item_list", itemList)
        }

        eventName to itemsECommerceBundle
    } as Try<Pair<String, Bundle>>

}
