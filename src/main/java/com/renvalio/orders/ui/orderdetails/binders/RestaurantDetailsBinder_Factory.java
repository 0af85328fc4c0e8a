/*
 * Supplies RestaurantDetailsBinder objects for Dagger from five providers: Picasso, AddressUtils,
 * CountryOrdersConfig, RecentSearchManager and CrashLogger. The constructor and create() only
 * store these providers, so nothing is resolved until get(). get() pulls one value from each
 * provider and passes them to newInstance, which calls the binder constructor directly.
 */
package com.renvalio.orders.ui.orderdetails.binders;

import com.renvalio.location.RecentSearchManager;
import com.renvalio.logging.CrashLogger;
import com.renvalio.orders.config.CountryOrdersConfig;
import com.renvalio.orders.utils.AddressUtils;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantDetailsBinder_Factory implements Factory<RestaurantDetailsBinder> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<AddressUtils> addressUtilsProvider;

  private final Provider<CountryOrdersConfig> countryOrdersConfigProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public RestaurantDetailsBinder_Factory(Provider<Picasso> picassoProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<CountryOrdersConfig> countryOrdersConfigProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.picassoProvider = picassoProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.countryOrdersConfigProvider = countryOrdersConfigProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public RestaurantDetailsBinder get() {
    // Resolves all five providers on every call, left to right; if any provider throws,
    // construction stops before a binder exists.
    return newInstance(picassoProvider.get(), addressUtilsProvider.get(), countryOrdersConfigProvider.get(), recentSearchManagerProvider.get(), crashLoggerProvider.get());
  }

  public static RestaurantDetailsBinder_Factory create(Provider<Picasso> picassoProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<CountryOrdersConfig> countryOrdersConfigProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new RestaurantDetailsBinder_Factory(picassoProvider, addressUtilsProvider, countryOrdersConfigProvider, recentSearchManagerProvider, crashLoggerProvider);
  }

  public static RestaurantDetailsBinder newInstance(Picasso picasso, AddressUtils addressUtils,
      CountryOrdersConfig countryOrdersConfig, RecentSearchManager recentSearchManager,
      CrashLogger crashLogger) {
    // Every argument has a distinct type, so an order that does not match the binder constructor
    // fails to compile rather than binding the wrong value.
    return new RestaurantDetailsBinder(picasso, addressUtils, countryOrdersConfig, recentSearchManager, crashLogger);
  }
}
