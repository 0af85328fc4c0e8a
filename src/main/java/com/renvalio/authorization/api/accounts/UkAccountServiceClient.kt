/*
 * Creates accounts, requests password-reset emails and changes passwords through UkAccountService,
 * running each call on the io context from coroutineContexts. Account creation happens in two
 * steps: it fetches the terms and takes their id, then sends a create request built from the
 * caller's details, the stored installation id and the device info from dynamicConfig.
 * onCreateAccountHandler turns the outcome of that request into the ConnectResult. In each public
 * method, any exception thrown inside its try block becomes an Error result that carries the
 * caller's input.
 */
package com.renvalio.authorization.api.accounts

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.AccountDetails
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.accounts.service.uk.UkAccountService
import com.renvalio.authorization.api.accounts.service.uk.model.ChangePasswordRequest
import com.renvalio.authorization.api.accounts.service.uk.model.CreateAccountRequest
import com.renvalio.authorization.api.accounts.service.uk.model.CreateAccountResponse
import com.renvalio.authorization.api.accounts.service.uk.model.ResetPasswordRequest
import com.renvalio.authorization.api.util.CoroutineContextProvider
import com.renvalio.configuration.DynamicConfig
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.network.conversationId
import kotlinx.coroutines.withContext
import retrofit2.Response

class UkAccountServiceClient(private val service: UkAccountService,
                             private val preferences: RenvaLioPreferences,
                             private val dynamicConfig: DynamicConfig,
                             private val networkConfiguration: NetworkConfiguration,
                             private val onCreateAccountHandler: OnCreateAccountHandler,
                             private val coroutineContexts: CoroutineContextProvider = CoroutineContextProvider()) : AccountServiceClient {

    override suspend fun createAccount(details: AccountDetails): ConnectResult = withContext(coroutineContexts.io) {
        try {
            // A terms id is needed before any account can be created, so a failure here returns
            // early and no create request is ever sent.
            val response = service.getTerms().await()
            if (response.isSuccessful) {
                // If a successful response has no body, the !! throws a NullPointerException,
                // which the catch below turns into ConnectResult.Error.
                val termsId = response.body()!!.id
                createAccountAndLogin(details, termsId)
            } else {
                // The conversation id of the failed terms response is passed on so the failure can
                // be traced.
                ConnectResult.FailedToRetrieveTerms(details, response.conversationId())
            }
        } catch (ex: Exception) {
            ConnectResult.Error(details, ex)
        }
    }

    override suspend fun forgotPassword(email: String): ForgotPasswordResult = withContext(coroutineContexts.io) {
        try {
            val resetPasswordRequest = ResetPasswordRequest(email)
            val resetPasswordResponse = service.resetPassword(resetPasswordRequest).await()
             // Only the exact codes are matched, so another 2xx code such as 204 falls through to
             // UnknownError rather than Success.
             when (resetPasswordResponse.code()) {
                 200 -> ForgotPasswordResult.Success(email, resetPasswordResponse.conversationId())
                 404 -> ForgotPasswordResult.EmailNotFound(email,resetPasswordResponse.conversationId())
                 else -> ForgotPasswordResult.UnknownError(email,resetPasswordResponse.conversationId())
             }
        } catch (ex: Exception) {
            ForgotPasswordResult.Error(email, ex)
        }
    }

    override suspend fun resetPassword(resetToken: String, password: String): ResetPasswordResult = withContext(coroutineContexts.io) {
        try {
            val changePasswordRequest = ChangePasswordRequest(password)
            val changePasswordResponse = service.changePassword(resetToken, changePasswordRequest).await()
            when (changePasswordResponse.code()) {
                200 -> ResetPasswordResult.Success(resetToken,changePasswordResponse.conversationId())
                // Forbidden and not-found responses are both reported as an invalid reset token.
                403, 404 -> ResetPasswordResult.InvalidToken(resetToken,changePasswordResponse.conversationId())
                else -> ResetPasswordResult.UnknownError(resetToken,changePasswordResponse.conversationId())
            }
        } catch (ex: Exception) {
            ResetPasswordResult.Error(resetToken, ex)
        }
    }

    /**
     * There is no try here, so exceptions from the request or the handler reach the catch in
     * createAccount.
     */
    private suspend fun createAccountAndLogin(details: AccountDetails, termsId: Int) = withContext(coroutineContexts.io) {
        val response = sendCreateAccountRequest(details, termsId)
        // Whatever the handler returns becomes the ConnectResult of createAccount, so it decides
        // how success and each HTTP code are reported.
        onCreateAccountHandler.onCreateAccount(response.isSuccessful, response.code(), details)
    }

    private suspend fun sendCreateAccountRequest(details: AccountDetails, termsId: Int): Response<CreateAccountResponse> {
        val emailAddress = details.emailAddress
        val password = details.password
        val firstName = details.firstName
        val lastName = details.lastName
        val installationId = preferences.installationId
        val deviceType = dynamicConfig.deviceType
        val deviceModel = dynamicConfig.deviceModel
        val wantsNewsLetter = details.wantsNewsletter
        // The arguments are passed by position, so their order must match the CreateAccountRequest
        // constructor (password first, and model before type).
        val createAccountRequest = CreateAccountRequest(password, firstName, lastName, emailAddress, installationId, deviceModel, deviceType, termsId, wantsNewsLetter)
        return service.createAccount(networkConfiguration.apiAuthorizationHeader, createAccountRequest).await()
    }
}
