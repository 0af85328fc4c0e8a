/*
 * Holds a fixed catalogue of restaurant deep-link seeds, each pairing a concrete example path with
 * a description and a template that marks its variable part in angle brackets. The first three
 * address a restaurant by its seo code and the last three by a numeric id, covering the info, menu
 * and reviews pages for each.
 */
package com.renvalio.app.deeplink_tester.model

object UKOnlyAppRestaurantLinkSeeds {
    /**
     * The list is a var, so code elsewhere can replace the whole list, while the List itself is
     * read-only.
     */
    var list: List<DeepLinkSeed> = listOf(
        DeepLinkSeed(
            url = "/restaurant/example-bistro-riverside/info",
            description = "shows restaurant info page, where <seo> is the unique code for the restaurant",
            templateUrl = "/restaurant/<seo>/info"
        ),
        DeepLinkSeed(
            url = "/restaurant/example-bistro-riverside/menu",
            description = "shows restaurant menu page, where <seo> is the unique code for the restaurant",
            templateUrl = "/restaurant/<seo>/menu"
        ),
        DeepLinkSeed(
            url = "/restaurant/example-bistro-riverside/reviews",
            description = "shows restaurant review page, where <seo> is the unique code for the restaurant",
            templateUrl = "/restaurant/<seo>/reviews"
        ),
        DeepLinkSeed(
            "/restaurant/75961/info",
            "shows restaurant info page, where <restaurant id> is restaurant id",
            "/restaurant/<restaurant id>/info",
            false
        ),
        DeepLinkSeed(
            url = "/restaurant/75961/menu",
            description = "shows restaurant menu page, where <restaurant id> is restaurant id",
            templateUrl = "/restaurant/<restaurant id>/menu"
        ),
        DeepLinkSeed(
            url = "/restaurant/75961/reviews",
            description = "shows restaurant review page, where <restaurant id> is restaurant id",
            templateUrl = "/restaurant/<restaurant id>/reviews"
        )
    )
}
