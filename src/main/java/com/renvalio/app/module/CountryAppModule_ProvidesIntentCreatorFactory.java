/*
 * Supplies IntentCreator objects to a Dagger graph by handing them off to
 * CountryAppModule.providesIntentCreator. The factory keeps the module and three providers. Each
 * get() call pulls the feature flag manager, the environment and the global orders feature, in
 * that order, and passes them to the static helper. The static helper is the only place that calls
 * the module method. It throws a NullPointerException with a fixed message if the module returns
 * null, so any caller that uses the helper directly gets the same null check.
 */
package com.renvalio.app.module;

import com.renvalio.app.IntentCreator;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.experiment.fullstack.GlobalOrdersFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryAppModule_ProvidesIntentCreatorFactory implements Factory<IntentCreator> {
  private final CountryAppModule module;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<GlobalOrdersFeature> globalOrdersFeatureProvider;

  public CountryAppModule_ProvidesIntentCreatorFactory(CountryAppModule module,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<GlobalOrdersFeature> globalOrdersFeatureProvider) {
    this.module = module;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.environmentProvider = environmentProvider;
    this.globalOrdersFeatureProvider = globalOrdersFeatureProvider;
  }

  @Override
  public IntentCreator get() {
    // Nothing is cached here, so every call runs the module method again and may build a new
    // IntentCreator unless something around this factory adds scoping.
    return providesIntentCreator(module, featureFlagManagerProvider.get(), environmentProvider.get(), globalOrdersFeatureProvider.get());
  }

  // Stores the providers without calling them; nothing is resolved until get() runs.
  public static CountryAppModule_ProvidesIntentCreatorFactory create(CountryAppModule module,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<GlobalOrdersFeature> globalOrdersFeatureProvider) {
    return new CountryAppModule_ProvidesIntentCreatorFactory(module, featureFlagManagerProvider, environmentProvider, globalOrdersFeatureProvider);
  }

  public static IntentCreator providesIntentCreator(CountryAppModule instance,
      FeatureFlagManager featureFlagManager, Environment environment,
      GlobalOrdersFeature globalOrdersFeature) {
    // The module decides how the three inputs combine; this line only adds the rule that a null
    // result is an error, not a legal value.
    return Preconditions.checkNotNull(instance.providesIntentCreator(featureFlagManager, environment, globalOrdersFeature), "Cannot return null from a non-@Nullable @Provides method");
  }
}
