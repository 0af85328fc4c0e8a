/*
 * Fills ChooseAddressActivity's four @Inject fields from Providers held since construction.
 * injectMembers asks each provider for a value on every call, in field order, and writes it
 * through a static setter. The setters assign the package-private fields directly, and each can
 * also be called alone, for example to put a stub into a single field.
 */
package com.renvalio.location.ui.autocomplete;

import com.renvalio.location.geo.GeoLocator;
import com.renvalio.location.ui.searchbox.LocationEventTracker;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAddressActivity_MembersInjector implements MembersInjector<ChooseAddressActivity> {
  /**
   * Whether get() returns a shared or a new object depends on how the component supplying these
   * providers scopes each type.
   */
  private final Provider<LocationEventTracker> locationEventTrackerProvider;

  private final Provider<GeoLocator> geoLocatorProvider;

  private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private final Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider;

  public ChooseAddressActivity_MembersInjector(
      Provider<LocationEventTracker> locationEventTrackerProvider,
      Provider<GeoLocator> geoLocatorProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider) {
    this.locationEventTrackerProvider = locationEventTrackerProvider;
    this.geoLocatorProvider = geoLocatorProvider;
    this.safeGoogleApiClientProvider = safeGoogleApiClientProvider;
    this.suggestionSourceCheckerProvider = suggestionSourceCheckerProvider;
  }

  /**
   * Equivalent to calling the constructor; every parameter has its own Provider type, so swapped
   * arguments fail to compile.
   */
  public static MembersInjector<ChooseAddressActivity> create(
      Provider<LocationEventTracker> locationEventTrackerProvider,
      Provider<GeoLocator> geoLocatorProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider) {
    return new ChooseAddressActivity_MembersInjector(
        locationEventTrackerProvider,
        geoLocatorProvider,
        safeGoogleApiClientProvider,
        suggestionSourceCheckerProvider);
  }

  @Override
  public void injectMembers(ChooseAddressActivity instance) {
    // Values are fetched eagerly, so each provider is called once per injectMembers call even if
    // the activity never touches that field.
    injectMLocationEventTracker(instance, locationEventTrackerProvider.get());
    injectMGeoLocator(instance, geoLocatorProvider.get());
    injectMSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    injectMSourceChecker(instance, suggestionSourceCheckerProvider.get());
  }

  /**
   * Writes the field directly, which works only because the activity's field is not private and
   * sits in this package.
   */
  public static void injectMLocationEventTracker(
      ChooseAddressActivity instance, LocationEventTracker mLocationEventTracker) {
    instance.locationEventTracker = mLocationEventTracker;
  }

  public static void injectMGeoLocator(ChooseAddressActivity instance, GeoLocator mGeoLocator) {
    instance.geoLocator = mGeoLocator;
  }

  public static void injectMSafeGoogleApiClient(
      ChooseAddressActivity instance, SafeGoogleApiClient mSafeGoogleApiClient) {
    instance.safeGoogleApiClient = mSafeGoogleApiClient;
  }

  /**
   * Sets suggestionSourceChecker, the field that updatePoweredByGoogleVisibility reads in
   * onCreate.
   */
  public static void injectMSourceChecker(
      ChooseAddressActivity instance, SuggestionSourceChecker mSourceChecker) {
    instance.suggestionSourceChecker = mSourceChecker;
  }
}
