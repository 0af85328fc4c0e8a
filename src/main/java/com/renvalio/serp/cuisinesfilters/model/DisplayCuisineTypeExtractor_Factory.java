/*
 * Builds DisplayCuisineTypeExtractor objects. get() fetches a
 * Model.PersonalisedTopCuisinesExperimentHandler from the stored provider and hands it to
 * newInstance, which runs the constructor, so every call gives a new extractor. The static create
 * wraps a provider in this factory, and newInstance builds an extractor from a handler the caller
 * already holds, with no provider involved.
 */
package com.renvalio.serp.cuisinesfilters.model;

import com.renvalio.serp.screen.model.Model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayCuisineTypeExtractor_Factory implements Factory<DisplayCuisineTypeExtractor> {
  private final Provider<Model.PersonalisedTopCuisinesExperimentHandler> handlerProvider;

  public DisplayCuisineTypeExtractor_Factory(
      Provider<Model.PersonalisedTopCuisinesExperimentHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public DisplayCuisineTypeExtractor get() {
    return newInstance(handlerProvider.get());
  }

  public static DisplayCuisineTypeExtractor_Factory create(
      Provider<Model.PersonalisedTopCuisinesExperimentHandler> handlerProvider) {
      return new DisplayCuisineTypeExtractor_Factory(handlerProvider);
  }

  public static DisplayCuisineTypeExtractor newInstance(
      Model.PersonalisedTopCuisinesExperimentHandler handler) {
      return new DisplayCuisineTypeExtractor(handler);
  }
}
