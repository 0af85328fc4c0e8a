/*
 * Lists web order deep-link seeds for past orders, reorders, order details and reviews. The first
 * two need only a logged-in user and so carry no template. The others embed one sample order id,
 * either as a path segment or, in one case, as the orderID query parameter, and that id must
 * belong to the signed-in account for the page to work.
 */
package com.renvalio.app.deeplink_tester.model

object WebOrderLinkSeeds {
    var list: List<DeepLinkSeed> = listOf(
        DeepLinkSeed(
            url = "/member/prevorders",
            description = "shows previous orders. Please ensure you are logged in"
        ),
        DeepLinkSeed(
            url = "/order/history",
            description = "shows previous orders. Please ensure you are logged in"
        ),
        DeepLinkSeed(
            url = "/reorder/ygjh73ihp02hg5atnejcra",
            description = "shows reorder page for an order id. NB/ orderId must be valid for the logged in user",
            templateUrl = "/reorder/<order id>"
        ),
        DeepLinkSeed(
            url = "/reorder?orderID=ygjh73ihp02hg5atnejcra",
            description = "shows reorder page for an order id. NB/ orderId must be valid for the logged in user",
            templateUrl = "/reorder?orderID=<order id>"
        ),
        DeepLinkSeed(
            url = "/orders/ygjh73ihp02hg5atnejcra",
            description = "shows order details page for a previous order id. NB/ must be a valid orderId for the user",
            templateUrl = "/orders/<order id>"
        ),
        DeepLinkSeed(
            url = "/review/ygjh73ihp02hg5atnejcra",
            description = "shows order review page for a previous order id. NB/ must be a valid orderId for the user",
            templateUrl = "/review/<order id>"
        )
    )
}
