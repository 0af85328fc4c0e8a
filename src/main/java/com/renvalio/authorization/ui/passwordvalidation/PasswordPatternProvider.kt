/*
 * Compiles the market's password regex from string resources: the UK pattern for UK, the default
 * one for every other country.
 */
package com.renvalio.authorization.ui.passwordvalidation

import android.content.res.Resources
import com.renvalio.authorization.ui.R
import com.renvalio.configuration.CountryCode
import java.util.regex.Pattern

/**
 * The password rule of the market, read from resources.
 */
class PasswordPatternProvider(private val resources: Resources, private val countryCode: CountryCode) {

    /**
     * Compiled on first use only; later reads reuse the same Pattern.
     */
    val pattern: Pattern by lazy {
        Pattern.compile(resources.getString(
            if (countryCode == CountryCode.UK) R.string.password_pattern_uk else R.string.password_pattern
        ))
    }
}
