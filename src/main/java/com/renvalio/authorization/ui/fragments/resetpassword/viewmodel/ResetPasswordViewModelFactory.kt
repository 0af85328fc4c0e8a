/*
 * Builds ResetPasswordViewModel from the repository and logger passed in, whatever modelClass asks
 * for.
 */
package com.renvalio.authorization.ui.fragments.resetpassword.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.ui.tracking.AuthEventLogger

internal class ResetPasswordViewModelFactory(
    private val accountRepository: AccountRepository,
    private val authEventLogger: AuthEventLogger
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, so asking for another class fails only where the caller uses the
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        ResetPasswordViewModel(accountRepository, authEventLogger) as T
}
