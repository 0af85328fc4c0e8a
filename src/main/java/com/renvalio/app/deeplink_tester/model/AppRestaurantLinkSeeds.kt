/*
 * Holds two restaurant search seeds, /search and /serp, built from the sample cuisine and the
 * URL-encoded postcode.
 */
package com.renvalio.app.deeplink_tester.model

object AppRestaurantLinkSeeds {
    /**
     * The interpolation runs once, when the object first loads, so later changes to cuisine are
     * not seen. The templates name lat and long, which the samples omit.
     */
    var list =
        listOf(
            DeepLinkSeed(
                "/search?cuisine=$cuisine&postcode=$encodedPostcode",
                "search for restaurant matching postcode and cuisine with optional lat/long, " +
                    "NB postcode is country specific and maybe empty",
                "/search?postcode=<postcode>&cuisine=<cuisine>&lat=<lat>&long=<long>",
            ),
            DeepLinkSeed(
                "/serp?cuisine=$cuisine&postcode=$encodedPostcode",
                "search for restaurant matching postcode and cuisine with optional lat/long, " +
                    "NB postcode is country specific and maybe empty",
                "/serp?postcode=<postcode>&cuisine=<cuisine>&lat=<lat>&long=<long>",
            ),
        )
}
