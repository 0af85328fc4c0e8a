/*
 * Holds order deep link seeds. The reorder seed has a fixed sample order id in its path and a
 * template marking where the id goes.
 */
package com.renvalio.app.deeplink_tester.model

object AppOrderLinkSeeds {
    var list =
        listOf(
            DeepLinkSeed("/orders", "shows previous orders. Please ensure you are logged in"),
            DeepLinkSeed(
                "/reorder/ygjh73ihp02hg5atnejcra",
                "shows reorder page for an order id. NB/ orderId must be valid for the logged in user",
                "/reorder/<order id>",
            ),
        )
}
