/*
 * Supplies ChallengeViewModelFactory instances by asking two providers for a CoroutineContexts and
 * an AuthEventLogger and passing both to the ChallengeModule's provides method. get() resolves the
 * dependencies, the static method makes the module call and the null check, and create builds this
 * factory from the same three inputs.
 */
package com.renvalio.authorization.ui.fragments.challenge.di;

import com.renvalio.authorization.ui.fragments.challenge.viewmodel.ChallengeViewModelFactory;
import com.renvalio.authorization.ui.tracking.AuthEventLogger;
import com.renvalio.configuration.coroutines.CoroutineContexts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengeModule_ProvidesChallengeViewModelFactory$authorization_ui_renvalioReleaseFactory implements Factory<ChallengeViewModelFactory> {
  private final ChallengeModule module;

  private final Provider<CoroutineContexts> contextsProvider;

  private final Provider<AuthEventLogger> loggerProvider;

  public ChallengeModule_ProvidesChallengeViewModelFactory$authorization_ui_renvalioReleaseFactory(
      ChallengeModule module, Provider<CoroutineContexts> contextsProvider,
      Provider<AuthEventLogger> loggerProvider) {
    this.module = module;
    this.contextsProvider = contextsProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ChallengeModule_ProvidesChallengeViewModelFactory$authorization_ui_renvalioReleaseFactory create(
      ChallengeModule module, Provider<CoroutineContexts> contextsProvider,
      Provider<AuthEventLogger> loggerProvider
      ) {
    return new ChallengeModule_ProvidesChallengeViewModelFactory$authorization_ui_renvalioReleaseFactory(module, contextsProvider, loggerProvider);
  }

  public static ChallengeViewModelFactory providesChallengeViewModelFactory$authorization_ui_renvalioRelease(
      ChallengeModule instance, CoroutineContexts contexts, AuthEventLogger logger
  ) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // any caller.
    return Preconditions.checkNotNull(instance.providesChallengeViewModelFactory$authorization_ui_renvalioRelease(contexts, logger), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChallengeViewModelFactory get() {
    // Arguments are evaluated left to right, contexts before logger. If either provider throws,
    // the module method is not called. No result is kept between calls.
    return providesChallengeViewModelFactory$authorization_ui_renvalioRelease(module, contextsProvider.get(), loggerProvider.get());
  }
}
