/*
 * Supplies ExperimentApiManager instances to Dagger from an API provider and a SharedPreferences
 * provider; it sits in the manager's package, which lets it call the package-private constructor.
 */
package com.renvalio.experiment;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentApiManager_Factory implements Factory<ExperimentApiManager> {
  private final Provider<ExperimentApi> apiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ExperimentApiManager_Factory(
      Provider<ExperimentApi> apiProvider, Provider<SharedPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static ExperimentApiManager_Factory create(
      Provider<ExperimentApi> apiProvider, Provider<SharedPreferences> preferencesProvider) {
    return new ExperimentApiManager_Factory(apiProvider, preferencesProvider);
  }

  public static ExperimentApiManager newInstance(ExperimentApi api, SharedPreferences preferences) {
    return new ExperimentApiManager(api, preferences);
  }

  /**
   * Builds a new manager on each call, so each instance starts with its own empty in-memory
   * experiment map.
   */
  @Override
  public ExperimentApiManager get() {
    return new ExperimentApiManager(apiProvider.get(), preferencesProvider.get());
  }
}
