/*
 * Lists regions with ALL first, and offers name listing and case-insensitive lookup.
 */
package com.renvalio.app.deeplink_tester.model

import java.util.Locale

/**
 * Needed for filtering links
 */
@Suppress("EnumEntryName")
enum class Region {
    ALL,
    AU,
    DK,
    IE,
    ES,
    IT,
    NO,
    NZ,
    UK,
    ;

    companion object {
        @JvmStatic
        fun names(): List<String> = Region.values().map { it.name }

        /**
         * Unknown names fall back to [ALL].
         */
        @JvmStatic
        fun valueOfIgnoreCase(string: String) =
            try {
                // Uppercases with Locale.US, so "ie" gives IE and "fr" gives ALL.
                Region.valueOf(string.uppercase(Locale.US))
            } catch (throwable: Throwable) {
                ALL
            }
    }
}
