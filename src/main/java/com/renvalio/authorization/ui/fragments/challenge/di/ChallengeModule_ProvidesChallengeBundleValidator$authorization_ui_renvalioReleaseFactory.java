/*
 * Wraps a ChallengeModule as a Dagger Factory of ChallengeBundleValidator. It calls the module's
 * provides method on each get() and rejects a null result.
 */
package com.renvalio.authorization.ui.fragments.challenge.di;

import com.renvalio.authorization.ui.fragments.challenge.interactor.ChallengeBundleValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChallengeModule_ProvidesChallengeBundleValidator$authorization_ui_renvalioReleaseFactory implements Factory<ChallengeBundleValidator> {
  private final ChallengeModule module;

  public ChallengeModule_ProvidesChallengeBundleValidator$authorization_ui_renvalioReleaseFactory(
      ChallengeModule module) {
    this.module = module;
  }

  public static ChallengeModule_ProvidesChallengeBundleValidator$authorization_ui_renvalioReleaseFactory create(
      ChallengeModule module) {
    return new ChallengeModule_ProvidesChallengeBundleValidator$authorization_ui_renvalioReleaseFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the message below when the
   * module returns null, so no consumer of this binding receives null. It can also be called
   * directly with any module instance.
   */
  public static ChallengeBundleValidator providesChallengeBundleValidator$authorization_ui_renvalioRelease(
      ChallengeModule instance) {
    return Preconditions.checkNotNull(instance.providesChallengeBundleValidator$authorization_ui_renvalioRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChallengeBundleValidator get() {
    // Nothing is cached here, so every get() calls the module method again.
    return providesChallengeBundleValidator$authorization_ui_renvalioRelease(module);
  }
}
