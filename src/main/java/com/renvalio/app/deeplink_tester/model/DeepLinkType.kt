/*
 * Enumerates deep link categories with ALL first, and offers name listing and case-insensitive
 * lookup.
 */
package com.renvalio.app.deeplink_tester.model

import java.util.Locale

/**
 * We have a bunch of deep links to test
 */
enum class DeepLinkType {
    ALL,
    ACCOUNT,
    GOTO,
    ORDERS,
    PLAYSTORE,
    POLICY,
    RESTAURANT,
    ;

    companion object {
        @JvmStatic
        fun names(): List<String> =
            DeepLinkType
                .values()
                .map { it.name }

        /**
         * Uppercases with Locale.US, so "goto" gives GOTO. An unknown name throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun valueOfIgnoreCase(string: String) = DeepLinkType.valueOf(string.uppercase(Locale.US))
    }
}
