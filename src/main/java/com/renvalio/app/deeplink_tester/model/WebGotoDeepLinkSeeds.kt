/*
 * Lists web help deep-link seeds: the bare help page, which has no template since nothing in it
 * varies, and one article addressed by its numeric id.
 */
package com.renvalio.app.deeplink_tester.model

object WebGotoDeepLinkSeeds {
    var list: List<DeepLinkSeed> = listOf(
        DeepLinkSeed(
            url = "/help",
            description = "navigates to help page"
        ),
        DeepLinkSeed(
            url = "/help/article/115001013769",
            description = "shows help article restaurant info page, where <article id> is article id",
            templateUrl = "/help/article/<article id>"
        )
    )
}
