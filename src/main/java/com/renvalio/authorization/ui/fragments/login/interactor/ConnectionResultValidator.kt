/*
 * Turns a raw ConnectResult into a ConnectionResultValidation the login flow can act on.
 */
package com.renvalio.authorization.ui.fragments.login.interactor

import com.renvalio.authorization.api.ConnectResult

internal class ConnectionResultValidator {

    fun validate(result: ConnectResult, shouldSaveToSmartLock: Boolean): ConnectionResultValidation {
        // Success, Challenge, InvalidCredentials and ToManyConnections map one-to-one; any other
        // ConnectResult becomes UnKnown.
        return when (result) {
            is ConnectResult.Success -> {
                // Only success reads the flag: true gives SuccessAndSave, false gives
                // SuccessAndFinish.
                if (shouldSaveToSmartLock) ConnectionResultValidation.SuccessAndSave else ConnectionResultValidation.SuccessAndFinish
            }
            is ConnectResult.Challenge -> ConnectionResultValidation.LoginChallenge(result.challenge)
            is ConnectResult.InvalidCredentials -> ConnectionResultValidation.InvalidCredentials
            is ConnectResult.ToManyConnections -> ConnectionResultValidation.TooManyConnections
            else -> ConnectionResultValidation.UnKnown
        }
    }
}
