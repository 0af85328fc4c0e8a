/*
 * Adapts createChallengeOptions to a Factory. Each get fetches the current Intent from its
 * provider and asks the module for options, and a null result is turned into an exception.
 */
package com.renvalio.app.ui.authentication.challenge;

import android.content.Intent;

import com.renvalio.app.ui.authentication.challenge.presenters.options.ChallengeOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengeModule_ProvideChallengeOptionsFactory implements Factory<ChallengeOptions> {
  private final ChallengeModule module;

  private final Provider<Intent> intentProvider;

  public ChallengeModule_ProvideChallengeOptionsFactory(ChallengeModule module,
      Provider<Intent> intentProvider) {
    this.module = module;
    this.intentProvider = intentProvider;
  }

  @Override
  public ChallengeOptions get() {
    // Every call builds new options, because nothing is cached in this class.
    return provideChallengeOptions(module, intentProvider.get());
  }

  public static ChallengeModule_ProvideChallengeOptionsFactory create(ChallengeModule module,
      Provider<Intent> intentProvider) {
    return new ChallengeModule_ProvideChallengeOptionsFactory(module, intentProvider);
  }

  public static ChallengeOptions provideChallengeOptions(ChallengeModule instance, Intent intent) {
    // checkNotNull throws a NullPointerException with this message only if the options object
    // itself is null. A null HTML value inside the options passes.
    return Preconditions.checkNotNull(instance.createChallengeOptions(intent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
