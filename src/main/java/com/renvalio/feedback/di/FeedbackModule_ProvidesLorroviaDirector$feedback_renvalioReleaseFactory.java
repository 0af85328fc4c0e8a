/*
 * Creates a LorroviaDirector from an Application, a DynamicConfig and a LorroviaFeature by
 * delegating to FeedbackModule.providesLorroviaDirector$authorization_ui_renvalioRelease. get()
 * pulls a fresh value from each of the three providers and passes them to the static method, which
 * turns a null result into a NullPointerException. Nothing is cached here, so each get() may build
 * a new director; DaggerFeedbackComponent wraps this factory in DoubleCheck to keep one.
 */
package com.renvalio.feedback.di;

import android.app.Application;

import com.renvalio.configuration.DynamicConfig;
import com.renvalio.experiment.fullstack.LorroviaFeature;
import com.renvalio.feedback.director.LorroviaDirector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvidesLorroviaDirector$feedback_renvalioReleaseFactory implements Factory<LorroviaDirector> {
  private final Provider<Application> applicationProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<LorroviaFeature> lorroviaFeatureProvider;

  public FeedbackModule_ProvidesLorroviaDirector$feedback_renvalioReleaseFactory(
      Provider<Application> applicationProvider, Provider<DynamicConfig> dynamicConfigProvider,
      Provider<LorroviaFeature> lorroviaFeatureProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.lorroviaFeatureProvider = lorroviaFeatureProvider;
  }

  public static FeedbackModule_ProvidesLorroviaDirector$feedback_renvalioReleaseFactory create(
      Provider<Application> applicationProvider, Provider<DynamicConfig> dynamicConfigProvider,
      Provider<LorroviaFeature> lorroviaFeatureProvider) {
    return new FeedbackModule_ProvidesLorroviaDirector$feedback_renvalioReleaseFactory(applicationProvider, dynamicConfigProvider, lorroviaFeatureProvider);
  }

  /**
   * Callable without a factory instance when the three inputs are already at hand; the same null
   * check applies.
   */
  public static LorroviaDirector providesLorroviaDirector$feedback_renvalioRelease(
      Application application, DynamicConfig dynamicConfig, LorroviaFeature lorroviaFeature) {
    return Preconditions.checkNotNull(FeedbackModule.providesLorroviaDirector$authorization_ui_renvalioRelease(application, dynamicConfig, lorroviaFeature), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LorroviaDirector get() {
    // Providers are asked in argument order: application, config, feature.
    return providesLorroviaDirector$feedback_renvalioRelease(applicationProvider.get(), dynamicConfigProvider.get(), lorroviaFeatureProvider.get());
  }
}
