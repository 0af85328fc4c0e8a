/*
 * Implements AuthStateProvider for UI tests with a logged-in flag that tests set through
 * setLoggedIn; both token getters return the constant "NOOP".
 */
package com.renvalio.uitesttools.dependencies

import com.renvalio.network.AuthStateProvider

object FakeAuthStateProvider : AuthStateProvider {

    private var loggedIn = false
    fun isLoggedIn(): Boolean = loggedIn
    override fun isUserLoggedIn(): Boolean = loggedIn
    fun setLoggedIn(value: Boolean) {
        loggedIn = value
    }

    override fun getAuthToken(): String = "NOOP"

    override fun peekAuthToken(): String = "NOOP"
}
