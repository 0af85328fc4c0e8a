/*
 * Defines the social login providers offered in each country, each entry pairing a country, a
 * grant type, a client id and the scopes to request. Each subclass fixes its own grant type, and
 * its scopes default to a shared list from SocialProvidersConfig.kt unless one is passed in.
 * getProviderConfigurations maps a country to its providers in list order, and any country without
 * a branch gets an empty list.
 */
package com.renvalio.authorization.api.config

import com.renvalio.authorization.api.GrantType
import com.renvalio.configuration.CountryCode

sealed class SocialProviderConfig(
    open val countryCode: CountryCode,
    val type: GrantType,
    open val clientId: String,
    open val scopes: List<String>
) {

    /**
     * A single shared instance with country UK, grant type Facebook and no scopes.
     */
    object EMPTY : SocialProviderConfig(CountryCode.UK, GrantType.Facebook, "EMPTY", emptyList())

    /**
     * When no scopes are passed, Facebook configs request emailScope and Google configs request
     * profileScopes.
     */
    data class FacebookSocialProviderConfig(
        override val countryCode: CountryCode,
        override val clientId: String,
        override val scopes: List<String> = emailScope
    ) : SocialProviderConfig(countryCode, GrantType.Facebook, clientId, scopes)

    data class GoogleSocialProviderConfig(
        override val countryCode: CountryCode,
        override val clientId: String,
        override val scopes: List<String> = profileScopes
    ) : SocialProviderConfig(countryCode, GrantType.Google, clientId, scopes)

    companion object {

        fun getProviderConfigurations(countryCode: CountryCode): List<SocialProviderConfig> {
            return when (countryCode) {
                // The UK entry passes mobileScopes, so it requests openid, mobile_scope and
                // offline_access instead of the email default.
                CountryCode.UK ->
                    listOf(
                        FacebookSocialProviderConfig(
                            countryCode,
                            "YOUR_UK_FACEBOOK_APP_ID",
                            mobileScopes
                        )
                    )
                CountryCode.AU ->
                    listOf(FacebookSocialProviderConfig(countryCode, "YOUR_AU_FACEBOOK_APP_ID"))
                CountryCode.NZ ->
                    listOf(FacebookSocialProviderConfig(countryCode, "YOUR_NZ_FACEBOOK_APP_ID"))
                // DK, IE and ES list Google before Facebook, so callers that take the first entry
                // get Google there.
                CountryCode.DK ->
                    listOf(
                        GoogleSocialProviderConfig(countryCode, "YOUR_DK_GOOGLE_CLIENT_ID"),
                        FacebookSocialProviderConfig(countryCode, "YOUR_DK_FACEBOOK_APP_ID")
                    )

                CountryCode.IE -> listOf(
                    GoogleSocialProviderConfig(countryCode, "YOUR_IE_GOOGLE_CLIENT_ID"),
                    FacebookSocialProviderConfig(countryCode, "YOUR_IE_FACEBOOK_APP_ID")
                )
                CountryCode.ES -> listOf(
                    GoogleSocialProviderConfig(countryCode, "YOUR_ES_GOOGLE_CLIENT_ID"),
                    FacebookSocialProviderConfig(countryCode, "YOUR_ES_FACEBOOK_APP_ID")
                )
                else -> emptyList()
            }
        }
    }
}
