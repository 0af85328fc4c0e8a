/*
 * Dagger bindings for the login screen: one method builds a ConnectionResultValidator, and the
 * other passes that validator, together with four other dependencies, into a
 * LoginViewModelFactory.
 */
package com.renvalio.authorization.ui.fragments.login.di

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.ui.common.SmartLockHandler
import com.renvalio.authorization.ui.fragments.login.interactor.ConnectionResultValidator
import com.renvalio.authorization.ui.fragments.login.viewmodel.LoginViewModelFactory
import com.renvalio.authorization.ui.smartlock.SmartLock
import com.renvalio.authorization.ui.tracking.AuthEventLogger

import dagger.Module
import dagger.Provides

@Module
internal class LoginModule {

    /**
     * Unscoped, so Dagger runs this method and builds a fresh validator each time one is
     * requested.
     */
    @Provides
    internal fun providesConnectionValidator(): ConnectionResultValidator {
        return ConnectionResultValidator()
    }


    /**
     * The validator argument is filled by providesConnectionValidator; the other four must be
     * bound in any component that installs this module.
     */
    @Provides
    internal fun providesLoginViewModelFactory(smartLock: SmartLock,
                                               prefs: RenvaLioPreferences,
                                               authEventLogger: AuthEventLogger,
                                               connectionResultValidator: ConnectionResultValidator,
                                               smartLockHandler: SmartLockHandler): LoginViewModelFactory {
        return LoginViewModelFactory(smartLock, prefs, authEventLogger, connectionResultValidator, smartLockHandler)
    }

}
