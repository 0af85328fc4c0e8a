/*
 * Supplies Dagger with the factory for the create-account view model. Dagger resolves the seven
 * dependencies from the graph, and the single provider method passes them unchanged, in order, to
 * the factory constructor.
 */
package com.renvalio.authorization.ui.fragments.createaccount.di

import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.ui.common.SmartLockHandler
import com.renvalio.authorization.ui.fragments.createaccount.viewmodel.CreateAccountViewModelFactory
import com.renvalio.authorization.ui.smartlock.SmartLock
import com.renvalio.authorization.ui.tracking.AuthEventLogger
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.consumer.api.gdpr.MarketingGdprOptionsResolver
import com.renvalio.consumer.api.repository.ConsumerRepository
import dagger.Module
import dagger.Provides

/**
 * Dagger only reads this class's provider methods if the class is included in a component or
 * another module.
 */
@Module
internal class CreateAccountModule {

    /**
     * With no scope annotation, Dagger calls this method for each injection request. The return
     * type is inferred, so the binding is for CreateAccountViewModelFactory itself. Arguments are
     * positional and must follow the constructor's parameter order.
     */
    @Provides
    internal fun providesCreateAccountViewModelFactory(
        coroutineContexts: CoroutineContexts,
        accountRepository: AccountRepository,
        smartLock: SmartLock,
        authEventLogger: AuthEventLogger,
        smartLockHandler: SmartLockHandler,
        consumerRepository: ConsumerRepository,
        marketingGdprOptionsResolver: MarketingGdprOptionsResolver
    ) =
        CreateAccountViewModelFactory(
            coroutineContexts,
            accountRepository,
            smartLock,
            authEventLogger,
            smartLockHandler,
            consumerRepository,
            marketingGdprOptionsResolver
        )
}
