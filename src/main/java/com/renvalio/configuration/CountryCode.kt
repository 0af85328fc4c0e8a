/*
 * Enumerates supported countries; isMenulog is true only for AU and NZ.
 */
package com.renvalio.configuration

import java.util.Locale

enum class CountryCode {
    AU,
    DK,
    IE,
    IT,
    NZ,
    NO,
    ES,
    UK;

    fun isMenulog() = this == AU || this == NZ

    companion object {
        @JvmStatic
        fun valueOfIgnoreCase(string: String): CountryCode = valueOf(string.uppercase(Locale.US))
    }
}
