/*
 * Builds AccountViewModel instances for ViewModelProvider. Each one gets the coroutine contexts,
 * account repository, SmartLock and SmartLockTracker that the factory was given.
 */
package com.renvalio.authorization.ui.activity.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.ui.smartlock.SmartLock
import com.renvalio.authorization.ui.tracking.SmartLockTracker
import com.renvalio.configuration.coroutines.CoroutineContexts

internal class AccountViewModelFactory(
    private val coroutineContexts: CoroutineContexts,
    private val accountRepository: AccountRepository,
    private val smartLock: SmartLock,
    private val smartLockTracker: SmartLockTracker
) : ViewModelProvider.Factory {

  /**
   * modelClass is never checked, so every request gets an AccountViewModel back. Ask this factory
   * for AccountViewModel only.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel?> create(modelClass: Class<T>): T =
      AccountViewModel(
          coroutineContexts,
          accountRepository,
          smartLock,
          smartLockTracker) as T
}
