/*
 * Holds the home and offers-list path seeds, each using its path as its template.
 */
package com.renvalio.app.deeplink_tester.model

object GotoDeepLinkSeeds {
    var list =
        listOf(
            DeepLinkSeed("/home", "navigates to home page"),
            DeepLinkSeed("/offers-list", "navigates to offers list page"),
        )
}
