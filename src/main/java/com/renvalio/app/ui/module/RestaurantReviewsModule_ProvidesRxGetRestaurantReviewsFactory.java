/*
 * Lets Dagger obtain RxGetRestaurantReviews from RestaurantReviewsModule. On each get, the factory
 * takes the Retrofit instance, the observable storage and the network configuration from their
 * providers. It passes them, with the module, to the static providesRxGetRestaurantReviews. That
 * method delegates to the module and rejects a null result.
 */
package com.renvalio.app.ui.module;

import com.renvalio.api.RxGetRestaurantReviews;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestaurantReviewsModule_ProvidesRxGetRestaurantReviewsFactory implements Factory<RxGetRestaurantReviews> {
  /**
   * Module whose providesRxGetRestaurantReviews method does the actual building. It is kept so
   * that get can delegate to it.
   */
  private final RestaurantReviewsModule module;

  /**
   * Providers are resolved on each get, not when the factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<RetrofitObservableStorage> observableStorageProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public RestaurantReviewsModule_ProvidesRxGetRestaurantReviewsFactory(RestaurantReviewsModule module,
      Provider<Retrofit> retrofitProvider, Provider<RetrofitObservableStorage> observableStorageProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.observableStorageProvider = observableStorageProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public RxGetRestaurantReviews get() {
    // Each call resolves all three providers and builds a new client, because the module method
    // creates one every time.
    return providesRxGetRestaurantReviews(module, retrofitProvider.get(), observableStorageProvider.get(), networkConfigurationProvider.get());
  }

  /**
   * Static factory with the same arguments and order as the constructor.
   */
  public static RestaurantReviewsModule_ProvidesRxGetRestaurantReviewsFactory create(RestaurantReviewsModule module,
      Provider<Retrofit> retrofitProvider, Provider<RetrofitObservableStorage> observableStorageProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new RestaurantReviewsModule_ProvidesRxGetRestaurantReviewsFactory(module, retrofitProvider, observableStorageProvider, networkConfigurationProvider);
  }

  public static RxGetRestaurantReviews providesRxGetRestaurantReviews(RestaurantReviewsModule instance,
      Retrofit retrofit, RetrofitObservableStorage observableStorage, NetworkConfiguration networkConfiguration) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so get never hands out null.
    return Preconditions.checkNotNull(instance.providesRxGetRestaurantReviews(retrofit, observableStorage, networkConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
