/*
 * Dagger members injector for the select-location activity. It holds five providers and takes one
 * value from each on injectMembers. Four values go through the ChooseAddressActivity injector's
 * static setters, which fill the fields the activity shares with that type, and only the address
 * storage is set by this class's own setter. Each call asks every provider again, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.renvalio.location.ui.autocomplete;

import com.renvalio.location.geo.GeoLocator;
import com.renvalio.location.ui.searchbox.LocationEventTracker;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLocationActivity_MembersInjector implements MembersInjector<SelectLocationActivity> {
  private final Provider<LocationEventTracker> locationEventTrackerProvider;

  private final Provider<GeoLocator> geoLocatorProvider;

  private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private final Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider;

  private final Provider<SelectedLocationStorage> selectedLocationStorageProvider;

  /**
   * Arguments are stored as they are; no provider is called until injectMembers runs.
   */
  public SelectLocationActivity_MembersInjector(Provider<LocationEventTracker> locationEventTrackerProvider, Provider<GeoLocator> geoLocatorProvider, Provider<SafeGoogleApiClient> safeGoogleApiClientProvider, Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider, Provider<SelectedLocationStorage> selectedLocationStorageProvider) {  
    this.locationEventTrackerProvider = locationEventTrackerProvider;
    this.geoLocatorProvider = geoLocatorProvider;
    this.safeGoogleApiClientProvider = safeGoogleApiClientProvider;
    this.suggestionSourceCheckerProvider = suggestionSourceCheckerProvider;
    this.selectedLocationStorageProvider = selectedLocationStorageProvider;
  }

  public static MembersInjector<SelectLocationActivity> create(Provider<LocationEventTracker> locationEventTrackerProvider, Provider<GeoLocator> geoLocatorProvider, Provider<SafeGoogleApiClient> safeGoogleApiClientProvider, Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider, Provider<SelectedLocationStorage> selectedLocationStorageProvider) {  
      return new SelectLocationActivity_MembersInjector(locationEventTrackerProvider, geoLocatorProvider, safeGoogleApiClientProvider, suggestionSourceCheckerProvider, selectedLocationStorageProvider);
  }

  /**
   * Public and static, so the storage can also be set with a value that did not come from the
   * provider.
   */
  public static void injectAddressStorage(SelectLocationActivity instance, SelectedLocationStorage addressStorage) {
    instance.addressStorage = addressStorage;
  }

  @Override
  public void injectMembers(SelectLocationActivity instance) {  
    // Fields declared for ChooseAddressActivity are filled first, in the order the providers were
    // passed in, and the activity's own storage field is filled last. If a provider throws, the
    // fields set before it keep their new values.
    com.renvalio.location.ui.autocomplete.ChooseAddressActivity_MembersInjector.injectMLocationEventTracker(instance, locationEventTrackerProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressActivity_MembersInjector.injectMGeoLocator(instance, geoLocatorProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressActivity_MembersInjector.injectMSafeGoogleApiClient(instance, safeGoogleApiClientProvider.get());
    com.renvalio.location.ui.autocomplete.ChooseAddressActivity_MembersInjector.injectMSourceChecker(instance, suggestionSourceCheckerProvider.get());
    injectAddressStorage(instance, selectedLocationStorageProvider.get());
  }
}
