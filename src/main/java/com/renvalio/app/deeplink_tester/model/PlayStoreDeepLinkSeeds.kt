/*
 * Holds Play Store seeds as full URLs with a scheme, unlike the path-only seeds elsewhere.
 */
package com.renvalio.app.deeplink_tester.model

object PlayStoreDeepLinkSeeds {
    /**
     * Each URL ends at id= with no value, and the template marks where the application name goes.
     */
    var list =
        listOf(
            DeepLinkSeed(
                "https://play.google.com/store/apps/details?id=",
                "navigates to google play web page for the application",
                "/play.google.com/store/apps/details?id=<application name>",
            ),
            DeepLinkSeed(
                "market://details?id=",
                "navigates to the google play android page for the application. NB/ Will not work on emulators",
                "/details?id=<application name>",
            ),
        )
}
