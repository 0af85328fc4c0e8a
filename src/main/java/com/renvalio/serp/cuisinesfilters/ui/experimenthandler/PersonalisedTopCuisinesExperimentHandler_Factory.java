/*
 * Creates PersonalisedTopCuisinesExperimentHandler objects from two dependencies: a
 * PersonalisedTopCuisinesFeature and a Model.TopCuisinesProvider. get() pulls one value from each
 * stored provider and passes both to newInstance, which calls the constructor, so each call
 * returns a new handler. create builds the factory from the two providers, and newInstance builds
 * a handler from values the caller already holds.
 */
package com.renvalio.serp.cuisinesfilters.ui.experimenthandler;

import com.renvalio.experiment.fullstack.PersonalisedTopCuisinesFeature;
import com.renvalio.serp.screen.model.Model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalisedTopCuisinesExperimentHandler_Factory implements Factory<PersonalisedTopCuisinesExperimentHandler> {
  private final Provider<PersonalisedTopCuisinesFeature> featureProvider;

  private final Provider<Model.TopCuisinesProvider> topCuisinesProviderProvider;

  public PersonalisedTopCuisinesExperimentHandler_Factory(
      Provider<PersonalisedTopCuisinesFeature> featureProvider,
      Provider<Model.TopCuisinesProvider> topCuisinesProviderProvider) {
    this.featureProvider = featureProvider;
    this.topCuisinesProviderProvider = topCuisinesProviderProvider;
  }

  @Override
  public PersonalisedTopCuisinesExperimentHandler get() {
    // Java evaluates these arguments left to right, so the feature is fetched before the
    // top-cuisines provider. Both go to the constructor in that same order, so a change to the
    // handler's parameter order needs the same change here and in newInstance.
    return newInstance(featureProvider.get(), topCuisinesProviderProvider.get());
  }

  public static PersonalisedTopCuisinesExperimentHandler_Factory create(
      Provider<PersonalisedTopCuisinesFeature> featureProvider,
      Provider<Model.TopCuisinesProvider> topCuisinesProviderProvider) {
      return new PersonalisedTopCuisinesExperimentHandler_Factory(featureProvider, topCuisinesProviderProvider);
  }

  public static PersonalisedTopCuisinesExperimentHandler newInstance(
      PersonalisedTopCuisinesFeature feature, Model.TopCuisinesProvider topCuisinesProvider) {
      return new PersonalisedTopCuisinesExperimentHandler(feature, topCuisinesProvider);
  }
}
