/*
 * Holds policy and settings path seeds. No template is passed, so each seed's description is its
 * own path.
 */
package com.renvalio.app.deeplink_tester.model

object PolicyDeepLinkSeeds {
    var list =
        listOf(
            DeepLinkSeed("/privacypolicy", "navigates to privacy policy"),
            DeepLinkSeed("/cookiespolicy", "navigates to cookie policy"),
            DeepLinkSeed("/termsandconditions", "navigates to terms and conditions"),
            DeepLinkSeed("/app-settings", "navigates to notification settings"),
        )
}
