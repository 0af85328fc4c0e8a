/*
 * Dagger factory for SerpLunchApi. Each get resolves a LunchExperience, a LunchDispatcher and a
 * LunchFeature from its three providers. It passes them to
 * SerpLunchModule.providesSerpLunchApi$authorization_ui_renvalioRelease and rejects a null result.
 */
package com.renvalio.lunch.di;

import com.renvalio.di.lunch.LunchExperience;
import com.renvalio.dispatcher.LunchDispatcher;
import com.renvalio.experiment.fullstack.LunchFeature;
import com.renvalio.lunch.SerpLunchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SerpLunchModule_ProvidesSerpLunchApi$serp_renvalioReleaseFactory
    implements Factory<SerpLunchApi> {
  private final Provider<LunchExperience> experienceProvider;

  private final Provider<LunchDispatcher> dispatcherProvider;

  private final Provider<LunchFeature> featureProvider;

  public SerpLunchModule_ProvidesSerpLunchApi$serp_renvalioReleaseFactory(
      Provider<LunchExperience> experienceProvider, Provider<LunchDispatcher> dispatcherProvider,
      Provider<LunchFeature> featureProvider) {
    this.experienceProvider = experienceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public SerpLunchApi get() {
    // Providers are resolved in argument order (experience, dispatcher, then feature) every time
    // get runs. Nothing is cached here.
    return providesSerpLunchApi$serp_renvalioRelease(experienceProvider.get(), dispatcherProvider.get(), featureProvider.get());
  }

  public static SerpLunchModule_ProvidesSerpLunchApi$serp_renvalioReleaseFactory create(
      Provider<LunchExperience> experienceProvider, Provider<LunchDispatcher> dispatcherProvider,
      Provider<LunchFeature> featureProvider) {
    return new SerpLunchModule_ProvidesSerpLunchApi$serp_renvalioReleaseFactory(experienceProvider, dispatcherProvider, featureProvider);
  }

  /**
   * Can be called without a factory instance when the three values are already at hand. get also
   * goes through this method, so both paths share the same non-null check.
   */
  public static SerpLunchApi providesSerpLunchApi$serp_renvalioRelease(LunchExperience experience,
      LunchDispatcher dispatcher, LunchFeature feature) {
    return Preconditions.checkNotNull(SerpLunchModule.providesSerpLunchApi$authorization_ui_renvalioRelease(experience, dispatcher, feature), "Cannot return null from a non-@Nullable @Provides method");
  }
}
