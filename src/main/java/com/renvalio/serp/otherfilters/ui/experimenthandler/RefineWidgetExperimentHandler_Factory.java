/*
 * Builds RefineWidgetExperimentHandler objects for Dagger, each wrapped around a
 * SerpRefineWidgetFeature taken from the stored provider at the moment get() runs.
 */
package com.renvalio.serp.otherfilters.ui.experimenthandler;

import com.renvalio.experiment.fullstack.SerpRefineWidgetFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefineWidgetExperimentHandler_Factory implements Factory<RefineWidgetExperimentHandler> {
  private final Provider<SerpRefineWidgetFeature> featureProvider;

  public RefineWidgetExperimentHandler_Factory(Provider<SerpRefineWidgetFeature> featureProvider) {
    this.featureProvider = featureProvider;
  }

  @Override
  public RefineWidgetExperimentHandler get() {
    // The provider is asked again on every call, so each handler receives whatever instance the
    // provider returns at that time; whether that instance is shared depends on the provider's own
    // binding.
    return newInstance(featureProvider.get());
  }

  public static RefineWidgetExperimentHandler_Factory create(
      Provider<SerpRefineWidgetFeature> featureProvider) {
    return new RefineWidgetExperimentHandler_Factory(featureProvider);
  }

  public static RefineWidgetExperimentHandler newInstance(SerpRefineWidgetFeature feature) {
    return new RefineWidgetExperimentHandler(feature);
  }
}
