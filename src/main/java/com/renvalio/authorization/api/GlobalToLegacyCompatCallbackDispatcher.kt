/*
 * Keeps one process-wide list of LegacyAccountCallbacks that register fills. Each suspend event
 * method switches to Dispatchers.Main and calls the matching method on every registered callback,
 * in registration order.
 */
package com.renvalio.authorization.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This object is a compatibility adapter for the old callback system: it forwards account
 * events to every registered [LegacyAccountCallbacks] on the main dispatcher.
 */
public object GlobalToLegacyCompatCallbackDispatcher {

    /**
     * A callback registered twice is kept twice, so it is invoked twice for each event.
     */
    private val callbacks = mutableListOf<LegacyAccountCallbacks>()

    public suspend fun onAccountRemoved() {
        // The caller suspends until every callback has returned. An exception thrown by one
        // callback ends the loop and propagates to the caller.
        withContext(Dispatchers.Main) {
            for (callback in callbacks) {
                callback.onAccountRemoved()
            }
        }
    }

    public suspend fun onAuthenticationFailed() {
        withContext(Dispatchers.Main) {
            for (callback in callbacks) {
                callback.onAuthenticationFailed()
            }
        }
    }

    public suspend fun onAuthenticationSuccessful(token: Token) {
        withContext(Dispatchers.Main) {
            for (callback in callbacks) {
                callback.onAuthenticationSuccessful(token)
            }
        }
    }

    public suspend fun onLoggedOut() {
        withContext(Dispatchers.Main) {
            for (callback in callbacks) {
                callback.onLoggedOut()
            }
        }
    }

    public fun register(callback: LegacyAccountCallbacks) {
        callbacks += callback
    }

    /**
     * Becomes true after the first register call and stays true.
     */
    public fun hasCallbacks(): Boolean {
        return callbacks.size > 0
    }
}
