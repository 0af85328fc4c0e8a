/*
 * Sets three fields on a LocateMeDialogFragment: the GeoLocator, the SafeGoogleApiClient and the
 * LocateMeDialogTracker. injectMembers() reads one value from each provider and calls the matching
 * static injector, each of which does a single field assignment. The static injectors can also be
 * used one at a time when a caller already holds the values.
 */
package com.renvalio.autogeolocate;

import com.renvalio.location.geo.GeoLocator;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocateMeDialogFragment_MembersInjector implements MembersInjector<LocateMeDialogFragment> {
  private final Provider<GeoLocator> geoLocatorProvider;

  private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private final Provider<LocateMeDialogTracker> trackerProvider;

  public LocateMeDialogFragment_MembersInjector(
      Provider<GeoLocator> geoLocatorProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<LocateMeDialogTracker> trackerProvider) {
    this.geoLocatorProvider = geoLocatorProvider;
    this.safeGoogleApiClientProvider = safeGoogleApiClientProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<LocateMeDialogFragment> create(
      Provider<GeoLocator> geoLocatorProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<LocateMeDialogTracker> trackerProvider) {
    return new LocateMeDialogFragment_MembersInjector(geoLocatorProvider, safeGoogleApiClientProvider, trackerProvider);
  }

  @Override
  public void injectMembers(LocateMeDialogFragment instance) {
    // Fields are set in the order geo locator, API client, tracker. If a provider throws, the
    // fields after it stay unset.
    injectGeoLocator(instance, geoLocatorProvider.get());
    injectSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Each injector writes straight into the field, so the fields must be reachable from this
   * package, and a repeat call replaces the previous value.
   */
  public static void injectGeoLocator(LocateMeDialogFragment instance, GeoLocator geoLocator) {
    instance.geoLocator = geoLocator;
  }

  public static void injectSafeGoogleApiClient(LocateMeDialogFragment instance,
      SafeGoogleApiClient safeGoogleApiClient) {
    instance.safeGoogleApiClient = safeGoogleApiClient;
  }

  public static void injectTracker(LocateMeDialogFragment instance, LocateMeDialogTracker tracker) {
    instance.tracker = tracker;
  }
}
