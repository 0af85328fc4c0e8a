/*
 * Builds the form fields and header values for a token request from a single credential object.
 * Construction writes everything into one map: the scope, then acr_values carrying the tenant and
 * device JSON, then the grant-specific fields picked by credential type. At the same time it sets
 * the Basic authorization string and the optional challenge answer. These match the inputs of
 * AuthorizationService.connect: toMap() gives the form fields, and authorization and
 * recaptchaAnswer give the headers.
 */
package com.renvalio.authorization.api.authorize.service.model

import android.util.Base64
import com.renvalio.authorization.api.AccountDetails
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.RenvaLioLoginCredentials
import com.renvalio.authorization.api.RenvaLioLoginRefreshCredentials
import com.renvalio.authorization.api.SocialLoginCredentials
import com.renvalio.authorization.api.SocialLoginRefreshCredentials
import com.renvalio.authorization.api.util.ACRValuesBuilder
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.DynamicConfig
import org.json.JSONObject

/**
 * params starts as an empty HashMap by default. If a caller passes its own map, that map is
 * written into and returned by toMap(), so any entries it already had under the same keys get
 * overwritten.
 */
internal class ConnectionParams constructor(
    credentials: Credentials,
    private val config: DynamicConfig,
    countryCode: CountryCode,
    installationId: String,
    private val params: MutableMap<String, String> = HashMap(5)
) {

    /**
     * All seven aliases point to the same map as params, so every put lands in the one map that
     * toMap() returns.
     */
    private val scopeParams = params
    private val grantTypeParams = params
    private val usernameParams = params
    private val passwordParams = params
    private val acrValuesParams = params
    private val refreshTokenParams = params
    private val assertionParams = params

    /**
     * applyCredentials sets this to a Basic header value. It stays empty if the credentials match
     * none of the branches.
     */
    var authorization: String = ""
    /**
     * Only the two password branches set this. For refresh and social credentials it stays null.
     */
    var recaptchaAnswer: String? = null

    /**
     * Runs during construction, so the map and both header fields are complete once the object
     * exists. A missing client id or secret throws IllegalStateException here and the constructor
     * fails.
     */
    init {
        putScope(SCOPE)
        putAcrValues(buildAcrValues(countryCode, config.deviceType, config.deviceModel, installationId))
        applyCredentials(credentials)
    }

    fun toMap() = params

    /**
     * The native client id and secret sign the password grants and the native refresh grant. The
     * social client id and secret sign the assertion grant and the social refresh grant.
     */
    private fun applyCredentials(credentials: Credentials) {
        when (credentials) {
            is AccountDetails -> {
                authorization = basicAuthorization(config.nativeClientId, config.nativeClientSecret)
                recaptchaAnswer = credentials.challengeAnswer

                putGrantType(GRANT_TYPE_PASSWORD)
                putUsername(credentials.emailAddress)
                putPassword(credentials.password)
            }
            is RenvaLioLoginCredentials -> {
                authorization = basicAuthorization(config.nativeClientId, config.nativeClientSecret)
                recaptchaAnswer = credentials.challengeAnswer

                putGrantType(GRANT_TYPE_PASSWORD)
                putUsername(credentials.loginEmail)
                putPassword(credentials.loginPassword)
            }
            is RenvaLioLoginRefreshCredentials -> {
                authorization = basicAuthorization(config.nativeClientId, config.nativeClientSecret)

                putGrantType(GRANT_TYPE_REFRESH_TOKEN)
                putRefreshToken(credentials.refreshToken)
            }
            is SocialLoginCredentials -> {
                authorization = basicAuthorization(config.socialClientId, config.socialClientSecret)

                // The grant type comes from the credential itself and is paired with an assertion
                // instead of a username and password.
                putGrantType(credentials.grantType.value)
                putAssertion(credentials.assertion)
            }
            is SocialLoginRefreshCredentials -> {
                authorization = basicAuthorization(config.socialClientId, config.socialClientSecret)

                putGrantType(GRANT_TYPE_REFRESH_TOKEN)
                putRefreshToken(credentials.refreshToken)
            }
        }
    }

    /**
     * With org.json, putting a null deviceType removes that key. So a null type, name "X" and id
     * "abc" give device JSON holding only DeviceName and DeviceId.
     */
    private fun buildAcrValues(countryCode: CountryCode, deviceType: String?, deviceName: String, deviceId: String) =
        ACRValuesBuilder().apply {
            put(KEY_TENANT, countryCode.toString())
            put(KEY_DEVICE, JSONObject()
                .put(KEY_DEVICE_TYPE, deviceType)
                .put(KEY_DEVICE_NAME, deviceName)
                .put(KEY_DEVICE_ID, deviceId)
                .toString(),
                true)
        }.build()

    /**
     * Example: id "app" and secret "s3" encode "app:s3" to "Basic YXBwOnMz". NO_WRAP keeps the
     * header value on one line with no trailing newline.
     */
    private fun basicAuthorization(clientId: String?, clientSecret: String?): String {
        checkNotNull(clientId) { "Client ID is required for authorization connection (check your AndroidManifest.xml" }
        checkNotNull(clientSecret) { "Client Secret is required for authorization connection (check your AndroidManifest.xml" }

        return "Basic ${Base64.encodeToString("$clientId:$clientSecret".toByteArray(), Base64.NO_WRAP)}"
    }

    /**
     * Every put helper replaces any earlier value for its key, because they all write to the same
     * map.
     */
    private fun putAcrValues(value: String) = acrValuesParams.put("acr_values", value)

    private fun putAssertion(value: String) = assertionParams.put("assertion", value)

    private fun putGrantType(value: String) = grantTypeParams.put("grant_type", value)

    private fun putPassword(value: String) = passwordParams.put("password", value)

    private fun putRefreshToken(value: String) = refreshTokenParams.put("refresh_token", value)

    private fun putScope(value: String) = scopeParams.put("scope", value)

    private fun putUsername(value: String) = usernameParams.put("username", value)

    companion object {
        // The scope is space-separated and goes with every request, whatever the credential type.
        const val SCOPE = "openid mobile_scope offline_access"
        const val GRANT_TYPE_PASSWORD = "password"
        const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
        const val KEY_TENANT = "tenant"
        const val KEY_DEVICE = "device"
        // These keys go inside the device entry of acr_values, not into the form fields directly.
        const val KEY_DEVICE_TYPE = "DeviceType"
        const val KEY_DEVICE_NAME = "DeviceName"
        const val KEY_DEVICE_ID = "DeviceId"
    }
}
