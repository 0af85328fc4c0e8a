/*
 * Chooses the AccountManager account name for a social sign-in: a fixed "Google" name, and for
 * Facebook either the user's Facebook email in the UK or a fixed "Facebook" name elsewhere.
 */
package com.renvalio.authorization.api.store

import com.renvalio.configuration.CountryCode

private const val SOCIAL_ACCOUNT_NAME_GOOGLE = "Google"
private const val SOCIAL_ACCOUNT_NAME_FACEBOOK = "Facebook"

class SocialAccountNameProvider(private val countryCode: CountryCode,
                                private val fbGraphHelper: FBGraphHelper
) {

    val googleAccountName: String
        get() = when(countryCode) {
            CountryCode.UK -> SOCIAL_ACCOUNT_NAME_GOOGLE
            else -> SOCIAL_ACCOUNT_NAME_GOOGLE
        }

    /**
     * In the UK each read makes a blocking network request and may return an empty string when the
     * email can't be fetched, so read it off the main thread.
     */
    val facebookAccountName: String
        get() = when(countryCode) {
            CountryCode.UK -> fbGraphHelper.getFacebookEmail()
            else -> SOCIAL_ACCOUNT_NAME_FACEBOOK
        }
}
