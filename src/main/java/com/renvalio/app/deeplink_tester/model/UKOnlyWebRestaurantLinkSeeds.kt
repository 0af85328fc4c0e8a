/*
 * Holds a single web seed for a chain's restaurants page, whose template marks the brand name as
 * variable.
 */
package com.renvalio.app.deeplink_tester.model

object UKOnlyWebRestaurantLinkSeeds {
    var list: List<DeepLinkSeed> = listOf(
        DeepLinkSeed(
            url = "/restaurants/samplechain",
            description = "shows all restaurants in the chain, where <chain> is the brand name",
            templateUrl = "/restaurants/<chain>"
        )
    )
}
