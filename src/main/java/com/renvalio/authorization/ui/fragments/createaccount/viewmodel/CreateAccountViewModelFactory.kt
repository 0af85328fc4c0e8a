/*
 * Supplies ViewModelProvider with a CreateAccountViewModel. It holds the seven dependencies that
 * model needs and passes them into its constructor in the same order on every create call.
 */
package com.renvalio.authorization.ui.fragments.createaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.ui.common.SmartLockHandler
import com.renvalio.authorization.ui.smartlock.SmartLock
import com.renvalio.authorization.ui.tracking.AuthEventLogger
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.consumer.api.gdpr.MarketingGdprOptionsResolver
import com.renvalio.consumer.api.repository.ConsumerRepository

class CreateAccountViewModelFactory(
    private val coroutineContexts: CoroutineContexts,
    private val accountRepository: AccountRepository,
    private val smartLock: SmartLock,
    private val authEventLogger: AuthEventLogger,
    private val smartLockHandler: SmartLockHandler,
    private val consumerRepository: ConsumerRepository,
    private val marketingGdprOptionsResolver: MarketingGdprOptionsResolver
) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted. The result is cast to T without a check, so the cast holds
     * only when T is CreateAccountViewModel or one of its supertypes.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        CreateAccountViewModel(
            coroutineContexts,
            accountRepository,
            smartLock,
            authEventLogger,
            smartLockHandler,
            consumerRepository,
            marketingGdprOptionsResolver
        ) as T
}
