/*
 * Assembles the LocationValidator from four dependencies: the country code, the event logger, the
 * recent-search manager and the location-selection feature. get() pulls one value from each
 * provider and forwards them in that order to the static providesLocationValidator. That method
 * calls LocationModule.provideLocationValidator and throws NullPointerException if the module
 * returns null. The constructor, create() and both call sites take the four values in the same
 * order. Because each has a distinct type, a swapped argument fails to compile rather than
 * misbehaving at run time.
 */
package com.renvalio.location.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.CountryCode;
import com.renvalio.experiment.fullstack.LocationSelectionFeature;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.location.validation.LocationValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesLocationValidatorFactory
    implements Factory<LocationValidator> {
  private final Provider<CountryCode> countryCodeProvider;
  private final Provider<EventLogger> eventLoggerProvider;
  private final Provider<RecentSearchManager> recentSearchManagerProvider;
  private final Provider<LocationSelectionFeature> locationSelectionFeatureProvider;

  /**
   * The providers are only stored here and none is called until get(), so building the factory
   * never constructs any of the dependencies.
   */
  public LocationModule_ProvidesLocationValidatorFactory(  Provider<CountryCode> countryCodeProvider,  Provider<EventLogger> eventLoggerProvider,
                                                           Provider<RecentSearchManager> recentSearchManagerProvider, Provider<LocationSelectionFeature> locationSelectionFeatureProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.locationSelectionFeatureProvider = locationSelectionFeatureProvider;
  }

  @Override
  public LocationValidator get() {
    // All four providers are resolved on every call. Nothing here holds a previous validator.
    return providesLocationValidator(countryCodeProvider.get(), eventLoggerProvider.get(),
        recentSearchManagerProvider.get(), locationSelectionFeatureProvider.get());
  }

  public static LocationModule_ProvidesLocationValidatorFactory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<RecentSearchManager> recentSearchManagerProvider, Provider<LocationSelectionFeature> locationSelectionFeatureProvider) {
    return new LocationModule_ProvidesLocationValidatorFactory(countryCodeProvider, eventLoggerProvider, recentSearchManagerProvider, locationSelectionFeatureProvider);
  }

  public static LocationValidator providesLocationValidator(
      CountryCode countryCode, EventLogger eventLogger, RecentSearchManager recentSearchManager, LocationSelectionFeature locationSelectionFeature) {
    return Preconditions.checkNotNull(
        LocationModule.provideLocationValidator(countryCode, eventLogger, recentSearchManager, locationSelectionFeature),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
