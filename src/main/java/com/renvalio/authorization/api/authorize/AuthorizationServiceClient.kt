/*
 * Sends a connect request for the given credentials through AuthorizationService and turns the
 * HTTP outcome into a ConnectResult. connect builds ConnectionParams from the credentials, dynamic
 * config, country code and stored installation id, and Base64-encodes a recaptcha answer if one is
 * present. It then enqueues the Retrofit call on the io context and suspends until ConnectCallback
 * resumes it. ConnectCallback maps status codes to result variants, reading challengeHtml from the
 * error body on 401 and 400.
 */
package com.renvalio.authorization.api.authorize

import android.util.Base64
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.AccountDetails
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.RefreshCredentials
import com.renvalio.authorization.api.authorize.service.AuthorizationService
import com.renvalio.authorization.api.authorize.service.model.AuthorizationResponse
import com.renvalio.authorization.api.authorize.service.model.ConnectionParams
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.DynamicConfig
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.network.conversationId
import kotlin.coroutines.resume
import kotlin.text.Charsets
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class AuthorizationServiceClient(
    private val countryCode: CountryCode,
    private val service: AuthorizationService,
    private val responseBodyConverter: Converter<ResponseBody, AuthorizationResponse>,
    private val dynamicConfig: DynamicConfig,
    private val preferences: RenvaLioPreferences,
    private val coroutineContexts: CoroutineContexts
) {

    /**
     * Path segment passed to the connect call: "identity" for UK and "auth" for every other
     * country.
     */
    val servicePath: String
        get() = when (countryCode) {
            CountryCode.UK -> "identity"
            else -> "auth"
        }

    suspend fun connect(credentials: Credentials): ConnectResult = withContext(coroutineContexts.io) {
        // Falls back to ANONYMOUS when preferences hold no installation id, so the params always
        // carry an id.
        val params = ConnectionParams(credentials, dynamicConfig, countryCode, preferences.installationId ?: ANONYMOUS)
        // A null or empty answer sends no recaptcha value; otherwise its ASCII bytes are
        // Base64-encoded without line breaks, so "abc" becomes "YWJj".
        val recaptcha = if (params.recaptchaAnswer.isNullOrEmpty()) {
            null
        } else {
            Base64.encodeToString(params.recaptchaAnswer!!.toByteArray(Charsets.US_ASCII), Base64.NO_WRAP)
        }
        // Bridges Retrofit's asynchronous enqueue to the coroutine: the callback's single
        // invocation resumes cont with the mapped result.
        suspendCancellableCoroutine<ConnectResult> { cont ->
            service.connect(
                servicePath,
                authorization = params.authorization,
                recaptchaAnswer = recaptcha,
                connectionParams = params.toMap()
            ).enqueue(ConnectCallback(cont::resume, credentials, responseBodyConverter))
        }
    }

    // Maps the Retrofit response of AuthorizationService to a ConnectResult
    class ConnectCallback(
        val callback: (ConnectResult) -> Unit,
        val credentials: Credentials,
        private val responseBodyConverter: Converter<ResponseBody, AuthorizationResponse>
    )
        : Callback<AuthorizationResponse> {

        override fun onFailure(call: Call<AuthorizationResponse>, t: Throwable) {
            callback(ConnectResult.Error(credentials, t))
        }

        override fun onResponse(call: Call<AuthorizationResponse>, response: Response<AuthorizationResponse>) {
            // Only the 401 branch uses the parsed header, to decide whether a challenge can be
            // offered.
            val wwwAuthHeader = WWWAuthHeader.parse(response)
            when (response.code()) {
                200 -> {
                    val body = response.body()!!
                    // The boolean records whether the credentials were AccountDetails.
                    callback(ConnectResult.Success(credentials, body.accessToken, body.refreshToken, body.expiresIn, credentials is AccountDetails, response.conversationId()))
                }
                // A 401 yields Challenge only when a WWW-Authenticate header is present and the
                // error body converts to a response with non-null challengeHtml; any other 401
                // becomes UnknownError.
                401 -> if (wwwAuthHeader != null) {
                    val challengeHtml = response.errorBody()?.let {
                        // Conversion failures are swallowed and treated as having no challenge.
                        try {
                            responseBodyConverter.convert(it)?.challengeHtml
                        }
                        catch (_: Throwable) {
                            null
                        }
                    }
                    if (challengeHtml != null) {
                        callback(ConnectResult.Challenge(credentials, challengeHtml, response.conversationId()))
                    } else {
                        callback(ConnectResult.UnknownError(credentials, response.conversationId()))
                    }
                } else {
                    callback(ConnectResult.UnknownError(credentials, response.conversationId()))
                }
                403 -> callback(ConnectResult.InvalidCredentials(credentials, response.conversationId()))
                HTTP_TO_MANY_CONNECTIONS -> callback(ConnectResult.ToManyConnections(credentials, response.conversationId()))
                // For non-refresh credentials, a missing body, a failed conversion or an empty
                // challenge all give InvalidCredentials. The elvis fallback fires only when
                // errorBody() is null, because the let block returns Unit.
                400 -> {
                    when {
                        // For RefreshCredentials, a 400 is reported as RefreshTokenExpired without
                        // inspecting the body.
                        credentials is RefreshCredentials -> callback(ConnectResult.RefreshTokenExpired(credentials, response.conversationId()))
                        else ->
                            response.errorBody()?.let {
                                val challenge = try {
                                    responseBodyConverter.convert(it)?.challengeHtml
                                }
                                catch (_: Throwable) {
                                    null
                                }

                                // Unlike the 401 branch, an empty challengeHtml also counts as no
                                // challenge here, so a 400 carrying "" maps to InvalidCredentials.
                                if (challenge.isNullOrEmpty()) {
                                    callback(ConnectResult.InvalidCredentials(credentials, response.conversationId()))
                                } else {
                                    callback(ConnectResult.Challenge(credentials, challenge, response.conversationId()))
                                }
                            }
                            ?: callback(ConnectResult.InvalidCredentials(credentials, response.conversationId()))
                    }
                }
                else -> callback(ConnectResult.UnknownError(credentials, response.conversationId()))
            }
        }
    }

    companion object {
        const val ANONYMOUS = "ANONYMOUS"

        /**
         * Status 429, mapped to ToManyConnections.
         */
        const val HTTP_TO_MANY_CONNECTIONS = 429
    }
}
