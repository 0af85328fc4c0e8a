/*
 * Supplies a Geolocator by resolving the RestAdapter, the observable storage and DynamicConfig
 * from three providers and forwarding them to LocationModule.provideGeolocator, which creates the
 * geolocation service from that adapter. Each get() resolves all three again, so a new service and
 * client are built per call, and a null result is rejected by Dagger's checkNotNull.
 */
package com.renvalio.location.di;

import com.renvalio.configuration.DynamicConfig;
import com.renvalio.location.network.api.Geolocator;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class LocationModule_ProvidesGeolocatorFactory implements Factory<Geolocator> {
  /**
   * The adapter supplied here fixes the endpoint, HTTP client and converter of the created
   * GeolocationService.
   */
  private final Provider<RestAdapter> restAdapterProvider;

  private final Provider<RetrofitObservableStorage> storageProvider;

  private final Provider<DynamicConfig> configProvider;

  public LocationModule_ProvidesGeolocatorFactory(Provider<RestAdapter> restAdapterProvider, Provider<RetrofitObservableStorage> storageProvider, Provider<DynamicConfig> configProvider) {
    this.restAdapterProvider = restAdapterProvider;
    this.storageProvider = storageProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Geolocator get() {
    return providesGeolocator(restAdapterProvider.get(), storageProvider.get(), configProvider.get());
  }

  public static LocationModule_ProvidesGeolocatorFactory create(Provider<RestAdapter> restAdapterProvider, Provider<RetrofitObservableStorage> storageProvider, Provider<DynamicConfig> configProvider) {
    return new LocationModule_ProvidesGeolocatorFactory(restAdapterProvider, storageProvider, configProvider);
  }

  public static Geolocator providesGeolocator(RestAdapter adapter, RetrofitObservableStorage storage, DynamicConfig config) {
    return Preconditions.checkNotNull(LocationModule.provideGeolocator(adapter, storage, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
