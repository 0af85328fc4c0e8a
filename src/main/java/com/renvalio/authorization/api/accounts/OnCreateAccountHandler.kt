/*
 * Turns the outcome of an account-creation request into a ConnectResult, and on success goes
 * straight on to connecting the same account details through AuthorizationServiceClient.
 */
package com.renvalio.authorization.api.accounts

import com.renvalio.authorization.api.AccountDetails
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient

class OnCreateAccountHandler(
        private val authorizationServiceClient: AuthorizationServiceClient
) {
    suspend fun onCreateAccount(isSuccessful: Boolean, responseCode: Int, details: AccountDetails, conversationId: String? = null): ConnectResult =
            when {
                isSuccessful -> authorizationServiceClient.connect(details)
                // The status code matters only when isSuccessful is false; for example 409 gives
                // UnknownError.
                responseCode == 403 || responseCode == 400 -> ConnectResult.UserExistsOrInvalidDetails(details, conversationId)
                else -> ConnectResult.UnknownError(details, conversationId)
            }
}
