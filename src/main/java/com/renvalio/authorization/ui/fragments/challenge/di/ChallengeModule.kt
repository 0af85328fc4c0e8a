/*
 * Dagger module for the challenge screen: it supplies a new ChallengeBundleValidator on each
 * request and builds ChallengeViewModelFactory from coroutine contexts and an event logger taken
 * from the graph.
 */
package com.renvalio.authorization.ui.fragments.challenge.di

import com.renvalio.authorization.ui.fragments.challenge.interactor.ChallengeBundleValidator
import com.renvalio.authorization.ui.fragments.challenge.viewmodel.ChallengeViewModelFactory
import com.renvalio.authorization.ui.tracking.AuthEventLogger
import com.renvalio.configuration.coroutines.CoroutineContexts
import dagger.Module
import dagger.Provides

@Module
internal class ChallengeModule {

    @Provides
    internal fun providesChallengeBundleValidator(): ChallengeBundleValidator {
        return ChallengeBundleValidator()
    }

    /**
     * With no scope annotation, each injection point gets its own factory instance.
     */
    @Provides
    internal fun providesChallengeViewModelFactory(
        coroutineContexts: CoroutineContexts,
        authEventLogger: AuthEventLogger) =
        ChallengeViewModelFactory(coroutineContexts, authEventLogger)
}
