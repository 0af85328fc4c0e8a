/*
 * Produces a FlagPreferencesFactory from a CountryCode and an Application by delegating to
 * DebugExperimentFlagModule. get() resolves both providers on each call.
 * DaggerDebugExperimentFlagComponent bypasses the providers and calls the static method with
 * values taken from AppComponent.
 */
package com.renvalio.configuration.flags.experiment.di;

import android.app.Application;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.FlagPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugExperimentFlagModule_ProvideFlagPreferenceFactoryFactory implements Factory<FlagPreferencesFactory> {
  private final Provider<CountryCode> codeProvider;

  private final Provider<Application> applicationProvider;

  public DebugExperimentFlagModule_ProvideFlagPreferenceFactoryFactory(
      Provider<CountryCode> codeProvider, Provider<Application> applicationProvider) {
    this.codeProvider = codeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FlagPreferencesFactory get() {
    // The code provider is resolved before the application provider, and an exception from either
    // one stops the call before the module method runs.
    return provideFlagPreferenceFactory(codeProvider.get(), applicationProvider.get());
  }

  public static DebugExperimentFlagModule_ProvideFlagPreferenceFactoryFactory create(
      Provider<CountryCode> codeProvider, Provider<Application> applicationProvider) {
    return new DebugExperimentFlagModule_ProvideFlagPreferenceFactoryFactory(codeProvider, applicationProvider);
  }

  public static FlagPreferencesFactory provideFlagPreferenceFactory(CountryCode code,
      Application application) {
    // A null from the module becomes a NullPointerException here, so this binding cannot hand out
    // null.
    return Preconditions.checkNotNull(DebugExperimentFlagModule.provideFlagPreferenceFactory(code, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
