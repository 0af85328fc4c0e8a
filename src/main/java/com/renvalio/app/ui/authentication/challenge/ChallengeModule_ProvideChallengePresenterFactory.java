/*
 * Adapts createChallengePresenter to a Factory. Each get pulls options from its provider, which
 * may in turn read the Intent. It then passes them to the module and rejects a null presenter.
 */
package com.renvalio.app.ui.authentication.challenge;

import com.renvalio.app.ui.authentication.challenge.presenters.ChallengePresenter;
import com.renvalio.app.ui.authentication.challenge.presenters.options.ChallengeOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengeModule_ProvideChallengePresenterFactory implements Factory<ChallengePresenter> {
  private final ChallengeModule module;

  private final Provider<ChallengeOptions> optionsProvider;

  public ChallengeModule_ProvideChallengePresenterFactory(ChallengeModule module,
      Provider<ChallengeOptions> optionsProvider) {
    this.module = module;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public ChallengePresenter get() {
    // Every call creates a new presenter. Any reuse has to come from whatever wraps this factory,
    // such as a scoping provider.
    return provideChallengePresenter(module, optionsProvider.get());
  }

  public static ChallengeModule_ProvideChallengePresenterFactory create(ChallengeModule module,
      Provider<ChallengeOptions> optionsProvider) {
    return new ChallengeModule_ProvideChallengePresenterFactory(module, optionsProvider);
  }

  public static ChallengePresenter provideChallengePresenter(ChallengeModule instance,
      ChallengeOptions options) {
    // If the module ever returned null, this would throw a NullPointerException with this message
    // instead of injecting null into the activity's presenter field.
    return Preconditions.checkNotNull(instance.createChallengePresenter(options), "Cannot return null from a non-@Nullable @Provides method");
  }
}
