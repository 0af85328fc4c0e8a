package com.renvalio.authorization.ui

import com.renvalio.configuration.CountryCode

/**
 * A simple helper class to obtain information about the authorization feature support level
 * for the configured country.
 */
class AuthFeatures constructor(val countryCode: CountryCode) {

    /**
     * Only the UK shows the name field when creating an account.
     */
    fun hasCreateAccountNameField() = countryCode == CountryCode.UK
}
