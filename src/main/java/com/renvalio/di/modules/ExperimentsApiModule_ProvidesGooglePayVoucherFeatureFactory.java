/*
 * Supplies the voucher feature object to Dagger by asking ExperimentsApiModule to build it from an
 * ExperimentManager and a FeatureFlagManager. The constructor or create stores the module and two
 * providers. Each get() then pulls both managers and hands them to the static method, which
 * refuses a null result.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.GooglePayVoucherFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesGooglePayVoucherFeatureFactory implements Factory<GooglePayVoucherFeature> {
  /**
   * Module whose providesGooglePayVoucherFeature does the real construction; set once here and
   * reused by every get().
   */
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesGooglePayVoucherFeatureFactory(ExperimentsApiModule module,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public GooglePayVoucherFeature get() {
    // Both providers are queried on every call, the experiment manager first because Java
    // evaluates arguments left to right; this factory caches neither the managers nor the feature.
    return providesGooglePayVoucherFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesGooglePayVoucherFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesGooglePayVoucherFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  public static GooglePayVoucherFeature providesGooglePayVoucherFeature(ExperimentsApiModule instance,
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    // checkNotNull returns a non-null feature unchanged and throws a NullPointerException with
    // this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesGooglePayVoucherFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
