/*
 * Injects a GlobalFiltersFragment with a ViewModelFactory and a FeatureFlagManager. The two
 * providers arrive through create or the constructor and are kept in final fields for reuse across
 * fragments. Each injectMembers call fetches one value from each provider and assigns it through
 * the matching static setter, which writes the fragment's field directly. The setters can also be
 * called alone to set one field.
 */
package com.renvalio.serp.otherfilters.ui;

import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.serp.screen.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalFiltersFragment_MembersInjector implements MembersInjector<GlobalFiltersFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public GlobalFiltersFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static MembersInjector<GlobalFiltersFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new GlobalFiltersFragment_MembersInjector(viewModelFactoryProvider, featureFlagManagerProvider);
  }

  @Override
  public void injectMembers(GlobalFiltersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This step runs after the view-model factory is stored. If the feature-flag provider throws,
    // the fragment keeps its new factory but not a new flag manager.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  public static void injectViewModelFactory(GlobalFiltersFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFeatureFlagManager(GlobalFiltersFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}
