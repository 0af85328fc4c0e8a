/*
 * Dagger module that supplies the reset-password view-model factory and a ResetBundleValidator.
 * The factory is built from the AccountRepository and AuthEventLogger that Dagger injects. Neither
 * provider carries a scope annotation, so each injection builds a new instance.
 */
package com.renvalio.authorization.ui.fragments.resetpassword.di

import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.ui.fragments.resetpassword.interactor.ResetBundleValidator
import com.renvalio.authorization.ui.fragments.resetpassword.viewmodel.ResetPasswordViewModelFactory
import com.renvalio.authorization.ui.tracking.AuthEventLogger
import dagger.Module
import dagger.Provides

@Module
class ResetPasswordModule {
    @Provides
    internal fun providesChangePasswordViewModelFactory(
        accountRepository: AccountRepository,
        authEventLogger: AuthEventLogger
    ): ResetPasswordViewModelFactory {
        return ResetPasswordViewModelFactory(accountRepository, authEventLogger)
    }

    @Provides
    internal fun providesResetBundleValidator(): ResetBundleValidator {
        return ResetBundleValidator()
    }
}
