/*
 * Supplies the password error and hint texts. For the UK it picks the UK hint, the same country
 * test PasswordPatternProvider uses to pick the UK pattern.
 */
package com.renvalio.authorization.ui.passwordvalidation

import android.content.res.Resources
import com.renvalio.authorization.ui.R
import com.renvalio.configuration.CountryCode

/**
 * Messages that explain the password rule of the market given by PasswordPatternProvider.
 */
class PasswordMessageProvider(private val resources: Resources, private val countryCode: CountryCode) {

    val errorMessage: String
        get() = resources.getString(R.string.password_error_message)

    /**
     * Every country other than UK gets the default hint.
     */
    val infoMessage: String
        get() = resources.getString(
            if (countryCode == CountryCode.UK) R.string.password_info_message_uk else R.string.password_info_message
        )

    val alternativeInfoMessage: String
        get() = resources.getString(R.string.password_alternative_info_message)
}
