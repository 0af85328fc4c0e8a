/*
 * Holds account deep link seeds as a path plus help text. No template is passed, so each seed's
 * template defaults to its path.
 */
package com.renvalio.app.deeplink_tester.model

object AccountLinkSeeds {
    /**
     * Three paths share the same reset-password help text.
     */
    var list =
        listOf(
            DeepLinkSeed("/account/login", "if you are not logged in navigates to login page"),
            DeepLinkSeed("/account/register", "if you have not registered navigates to regiater page"),
            DeepLinkSeed("/account/reset-password", "navigates to reset-password page"),
            DeepLinkSeed("/account/update-password", "navigates to reset-password page"),
            DeepLinkSeed("/resetpassword", "navigates to reset-password page"),
        )
}
