/*
 * Builds a LoginViewModel from the five dependencies it holds, passing each through unchanged. It
 * is handed to a ViewModelProvider, which calls create when the screen first needs its view model.
 */
package com.renvalio.authorization.ui.fragments.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.ui.common.SmartLockHandler
import com.renvalio.authorization.ui.fragments.login.interactor.ConnectionResultValidator
import com.renvalio.authorization.ui.smartlock.SmartLock
import com.renvalio.authorization.ui.tracking.AuthEventLogger

internal class LoginViewModelFactory(
    private val smartLock: SmartLock,
    private val prefs: RenvaLioPreferences,
    private val authEventLogger: AuthEventLogger,
    private val connectionResultValidator: ConnectionResultValidator,
    private val smartLockHandler: SmartLockHandler
) : ViewModelProvider.Factory {

    /**
     * Always returns a LoginViewModel whatever modelClass asks for; because T is erased the cast
     * is unchecked, so a request for another class fails later with ClassCastException where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LoginViewModel(
            smartLock = smartLock,
            prefs = prefs,
            authEventLogger = authEventLogger,
            connectionResultValidator = connectionResultValidator,
            smartLockHandler = smartLockHandler
        ) as T
}
