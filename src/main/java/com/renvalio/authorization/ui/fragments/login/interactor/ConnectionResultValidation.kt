/*
 * Outcomes a login attempt resolves to, built from a ConnectResult by ConnectionResultValidator;
 * only LoginChallenge carries data.
 */
package com.renvalio.authorization.ui.fragments.login.interactor

internal sealed class ConnectionResultValidation {

    object SuccessAndSave : ConnectionResultValidation()
    object SuccessAndFinish : ConnectionResultValidation()
    data class LoginChallenge(val challenge: String) : ConnectionResultValidation()
    object InvalidCredentials : ConnectionResultValidation()
    object TooManyConnections : ConnectionResultValidation()
    object UnKnown : ConnectionResultValidation()
}
