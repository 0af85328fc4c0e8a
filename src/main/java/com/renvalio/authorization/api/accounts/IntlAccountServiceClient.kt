/*
 * Runs account creation, forgot-password and reset-password requests on the io context from
 * CoroutineContextProvider, always sending the authorization header from NetworkConfiguration to
 * IntlAccountService. Each method suspends on await for the response and then turns its status
 * code into a result object that carries the caller's input and the response's conversationId.
 * Creation hands that interpretation to OnCreateAccountHandler, while the password methods map
 * codes themselves. Exceptions raised inside each try become an Error result holding the input and
 * the exception instead of propagating.
 */
package com.renvalio.authorization.api.accounts

import com.renvalio.authorization.api.AccountDetails
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountService
import com.renvalio.authorization.api.accounts.service.intl.model.CreateAccountParams
import com.renvalio.authorization.api.accounts.service.intl.model.ForgotPasswordRequest
import com.renvalio.authorization.api.accounts.service.intl.model.ResetPasswordRequest
import com.renvalio.authorization.api.util.CoroutineContextProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.DynamicConfig
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.network.conversationId
import kotlinx.coroutines.withContext

class IntlAccountServiceClient(
        val service: IntlAccountService,
        private val countryCode: CountryCode,
        private val networkConfiguration: NetworkConfiguration,
        private val dynamicConfig: DynamicConfig,
        private val onCreateAccountHandler: OnCreateAccountHandler,
        private val coroutineContexts: CoroutineContextProvider = CoroutineContextProvider()
) : AccountServiceClient {
    companion object {
        /**
         * Sent as the device type in forgot-password requests whenever dynamicConfig.deviceType is
         * null.
         */
        const val UNKNOWN_DEVICE_TYPE = "Unknown"
    }

    /**
     * The outcome is decided by OnCreateAccountHandler, so a successful creation continues there
     * into a connect call instead of returning a result built here.
     */
    override suspend fun createAccount(details: AccountDetails): ConnectResult =
            withContext(coroutineContexts.io) {
                return@withContext try {
                    val params = CreateAccountParams(accountDetails = details, countryCode = countryCode)
                    val response = service.createUser(networkConfiguration.apiAuthorizationHeader, params.toMap()).await()

                    // This call sits inside the try, so an exception thrown by the handler,
                    // including its connect call, also ends up as ConnectResult.Error.
                    onCreateAccountHandler.onCreateAccount(response.isSuccessful, response.code(), details, response.conversationId())
                } catch (e: Exception) {
                    ConnectResult.Error(details, e)
                }
            }

    override suspend fun forgotPassword(email: String): ForgotPasswordResult =
            withContext(coroutineContexts.io) {
                return@withContext try {
                    // The tenant sent with the request comes from the tenant header value in
                    // NetworkConfiguration, not from the caller.
                    val deviceType = dynamicConfig.deviceType ?: UNKNOWN_DEVICE_TYPE

                    val response = service.postForgotPasswordRequest(
                            networkConfiguration.apiAuthorizationHeader,
                            ForgotPasswordRequest(deviceType = deviceType, tenant = networkConfiguration.apiTenantHeader, email = email)
                    ).await()

                    // Only 200 and 404 are told apart; any other code, for example 201 or 429,
                    // gives UnknownError.
                    when (response.code()) {
                        200 -> ForgotPasswordResult.Success(email, response.conversationId())
                        404 -> ForgotPasswordResult.EmailNotFound(email, response.conversationId())
                        else -> ForgotPasswordResult.UnknownError(email, response.conversationId())
                    }
                } catch (e: Exception) {
                    ForgotPasswordResult.Error(email, e)
                }
            }

    /**
     * The reset token goes to the service as its own token argument, while the new password and
     * tenant travel in the request body.
     */
    override suspend fun resetPassword(resetToken: String, password: String): ResetPasswordResult =
            withContext(coroutineContexts.io) {
                try {
                    val response = service.postResetPasswordRequest(
                            authorization = networkConfiguration.apiAuthorizationHeader,
                            token = resetToken,
                            resetPassword = ResetPasswordRequest(password = password, tenant = networkConfiguration.apiTenantHeader)
                    ).await()

                    when (response.code()) {
                        200 -> ResetPasswordResult.Success(resetToken, response.conversationId())
                        // Three unrelated codes share this branch, so a 500 is reported as
                        // InvalidToken, while for example 401 falls through to UnknownError.
                        400, 404, 500 -> ResetPasswordResult.InvalidToken(resetToken, response.conversationId())
                        else -> ResetPasswordResult.UnknownError(resetToken, response.conversationId())
                    }
                } catch (e: Exception) {
                    ResetPasswordResult.Error(resetToken, e)
                }
            }
}
