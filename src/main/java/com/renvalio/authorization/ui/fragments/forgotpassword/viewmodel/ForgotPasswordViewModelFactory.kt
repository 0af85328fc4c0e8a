package com.renvalio.authorization.ui.fragments.forgotpassword.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.ui.smartlock.SmartLock
import com.renvalio.authorization.ui.tracking.AuthEventLogger

/**
 * Always builds a ForgotPasswordViewModel, whatever class is requested; the cast is unchecked, so
 * asking for another type fails only where the result is used.
 *
 * Every ViewModel this factory creates gets the same repository, logger and SmartLock instances it
 * was built with.
 */
class ForgotPasswordViewModelFactory constructor(
    private val accountRepository: AccountRepository,
    private val authEventLogger: AuthEventLogger,
    private val smartLock: SmartLock
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Always builds a ForgotPasswordViewModel whatever modelClass asks for, so the cast holds
        // only when that class is requested.
        return ForgotPasswordViewModel(
            accountRepository,
            authEventLogger,
            smartLock
        ) as T
    }
}
