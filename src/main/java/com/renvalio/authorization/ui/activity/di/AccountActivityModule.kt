/*
 * Dagger module supplying the account activity's view model factory and intent navigation
 * resolver.
 */
package com.renvalio.authorization.ui.activity.di

import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.ui.activity.IntentNavigationResolver
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModelFactory
import com.renvalio.authorization.ui.smartlock.SmartLock
import com.renvalio.authorization.ui.tracking.SmartLockTracker
import com.renvalio.configuration.coroutines.CoroutineContexts
import dagger.Module
import dagger.Provides

@Module
class AccountActivityModule {

    /**
     * Hands the graph's coroutine contexts, account repository, Smart Lock and tracker to the
     * factory; because it is unscoped, every injection builds a new factory.
     */
    @Provides
    internal fun providesActivityViewModelFactory(coroutineContexts: CoroutineContexts,
                                                  accountRepository: AccountRepository,
                                                  smartLock: SmartLock,
                                                  smartLockTracker: SmartLockTracker) =
            AccountViewModelFactory(coroutineContexts, accountRepository, smartLock, smartLockTracker)

    /**
     * Unscoped and dependency-free, so each injection gets a fresh resolver.
     */
    @Provides
    internal fun providesIntentNavigationResolver() = IntentNavigationResolver()
}
