package com.renvalio.app.ui.module;

import com.renvalio.api.GetRestaurantStatus;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Turns GetRestaurantStatusApiModule.providesGetRestaurantStatus into a Factory. The constructor
 * stores the module and the RestAdapter, storage and configuration providers. Each get resolves
 * all three and passes them to the static method, which calls the module and rejects a null
 * result. This class shares a package with the module, so it can reach that package-private
 * provides method.
 */
public final class GetRestaurantStatusApiModule_ProvidesGetRestaurantStatusClientFactory implements Factory<GetRestaurantStatus> {
  private final GetRestaurantStatusApiModule module;

  private final Provider<RestAdapter> restAdapterProvider;

  private final Provider<RetrofitObservableStorage> storageProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  public GetRestaurantStatusApiModule_ProvidesGetRestaurantStatusClientFactory(
      GetRestaurantStatusApiModule module, Provider<RestAdapter> restAdapterProvider,
      Provider<RetrofitObservableStorage> storageProvider,
      Provider<NetworkConfiguration> configurationProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
    this.storageProvider = storageProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public GetRestaurantStatus get() {
    // The providers are resolved in argument order on every call: adapter, storage, then
    // configuration. A new service is created and the header is read again each time.
    return providesGetRestaurantStatusClient(module, restAdapterProvider.get(), storageProvider.get(), configurationProvider.get());
  }

  public static GetRestaurantStatusApiModule_ProvidesGetRestaurantStatusClientFactory create(
      GetRestaurantStatusApiModule module, Provider<RestAdapter> restAdapterProvider,
      Provider<RetrofitObservableStorage> storageProvider,
      Provider<NetworkConfiguration> configurationProvider) {
    return new GetRestaurantStatusApiModule_ProvidesGetRestaurantStatusClientFactory(module, restAdapterProvider, storageProvider, configurationProvider);
  }

  /**
   * This method's name ends in Client, while the module method it calls does not. Callers must use
   * this name.
   */
  public static GetRestaurantStatus providesGetRestaurantStatusClient(
      GetRestaurantStatusApiModule instance, RestAdapter restAdapter,
      RetrofitObservableStorage storage, NetworkConfiguration networkConfiguration) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.providesGetRestaurantStatus(restAdapter, storage, networkConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
