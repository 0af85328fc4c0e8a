/*
 * Holds one web seed for the order history page, which needs a logged-in user.
 */
package com.renvalio.app.deeplink_tester.model

object WebOrderUKOnlyLinkSeeds {
    var list: List<DeepLinkSeed> = listOf(
        DeepLinkSeed(
            url = "/order-history",
            description = "shows previous orders. Please ensure you are logged in"
        )
    )
}
