/*
 * Receivers of account events; GlobalToLegacyCompatCallbackDispatcher calls each method on the
 * main dispatcher.
 */
package com.renvalio.authorization.api

public interface LegacyAccountCallbacks {
    public fun onAccountRemoved()

    public fun onAuthenticationFailed()

    public fun onAuthenticationSuccessful(token: Token)

    public fun onLoggedOut()
}
