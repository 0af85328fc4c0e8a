/*
 * Dagger module that builds the forgot-password ViewModel factory from an AccountRepository, an
 * AuthEventLogger and a SmartLock taken from the graph. The provider has no scope annotation, so
 * each injection builds a new factory.
 */
package com.renvalio.authorization.ui.fragments.forgotpassword.di

import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.ui.fragments.forgotpassword.viewmodel.ForgotPasswordViewModelFactory
import com.renvalio.authorization.ui.smartlock.SmartLock
import com.renvalio.authorization.ui.tracking.AuthEventLogger
import dagger.Module
import dagger.Provides

@Module
class ForgotPasswordModule {
    @Provides
    internal fun providesResetPasswordViewModelFactory(
        accountRepository: AccountRepository,
        authEventLogger: AuthEventLogger,
        smartLock: SmartLock
    ) = ForgotPasswordViewModelFactory(
        accountRepository,
        authEventLogger,
        smartLock
    )
}
