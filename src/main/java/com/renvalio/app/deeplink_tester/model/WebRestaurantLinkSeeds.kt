/*
 * Lists web restaurant deep-link seeds for chain pages and for searches by postcode, cuisine or
 * place name.
 */
package com.renvalio.app.deeplink_tester.model

object WebRestaurantLinkSeeds {
    /**
     * The url strings take encodedPostcode and cuisine at the moment the object is first
     * initialised, so later changes to those values do not reach these seeds unless the list is
     * reassigned.
     */
    var list: List<DeepLinkSeed> = listOf(
        DeepLinkSeed(
            url = "/chain/samplechain",
            description = "shows all restaurants in the chain, where <chain> is the brand name",
            templateUrl = "/chain/<chain>"
        ),
        DeepLinkSeed(
            url = "/results?postcode=$encodedPostcode&cuisine=$cuisine",
            description = "search for restaurant matching postcode and cuisine with optional lat/long",
            templateUrl = "/results?postcode=<postcode>&cuisine=<cusine>&lat=<lat>&long=<long>"
        ),
        DeepLinkSeed(
            url = "/area/$encodedPostcode",
            description = "search for restaurants by placement or postcode, postcode for the uk, try Sutton for ie",
            templateUrl = "/area/<place name/post code>"
        )
    )
}
