/*
 * Builds the names of the keys under which the auth and refresh tokens are stored, by adding a
 * suffix chosen by country to the app's package name: the UK uses one pair of suffixes and every
 * other country uses another.
 */
package com.renvalio.authorization.api.store

import android.content.Context
import com.renvalio.configuration.CountryCode

class AccountKeysProvider(
    private val applicationContext: Context,
    private val countryCode: CountryCode,
) {

    /**
     * For example, with package name "a.b" this is "a.b.jwt" in the UK and "a.b.access_token"
     * anywhere else; the refresh key below follows the same pattern.
     */
    val authTokenKeyName: String
        get() { return when(countryCode) {
            CountryCode.UK -> applicationContext.packageName + ".jwt"
            else -> applicationContext.packageName + ".access_token"
        }}

    val refreshTokenKeyName: String
        get() { return when(countryCode) {
            CountryCode.UK -> applicationContext.packageName + ".refresh"
            else -> applicationContext.packageName + ".refresh_token"
        }}
}
