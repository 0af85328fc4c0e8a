/*
 * Holds one UK-only order seed marked working = false, unlike the default of true.
 */
package com.renvalio.app.deeplink_tester.model

object UKOnlyAppOrderLinkSeeds {
    var list =
        listOf(
            DeepLinkSeed("/in-app-feedback", "shows feedback page. Please ensure you are logged in", working = false),
        )
}
