/*
 * Supplies a RestaurantInsertHelper by passing the Application and a DealFormatter to
 * CountryAppModule.providesRestaurantInsertHelper. Each get() resolves both providers, then calls
 * the static helper. That helper calls the module and throws if the helper it gets back is null.
 * The DealFormatter instance is whatever its provider returns at that moment.
 */
package com.renvalio.app.module;

import android.app.Application;

import com.renvalio.app.data.RestaurantInsertHelper;
import com.renvalio.app.data.util.DealFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryAppModule_ProvidesRestaurantInsertHelperFactory implements Factory<RestaurantInsertHelper> {
  private final CountryAppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DealFormatter> dealFormatterProvider;

  public CountryAppModule_ProvidesRestaurantInsertHelperFactory(CountryAppModule module,
      Provider<Application> applicationProvider, Provider<DealFormatter> dealFormatterProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dealFormatterProvider = dealFormatterProvider;
  }

  @Override
  public RestaurantInsertHelper get() {
    // Nothing is held between calls. Repeated injections each run the module method with freshly
    // resolved arguments.
    return providesRestaurantInsertHelper(module, applicationProvider.get(), dealFormatterProvider.get());
  }

  public static CountryAppModule_ProvidesRestaurantInsertHelperFactory create(
      CountryAppModule module, Provider<Application> applicationProvider,
      Provider<DealFormatter> dealFormatterProvider) {
    return new CountryAppModule_ProvidesRestaurantInsertHelperFactory(module, applicationProvider, dealFormatterProvider);
  }

  public static RestaurantInsertHelper providesRestaurantInsertHelper(CountryAppModule instance,
      Application application, DealFormatter dealFormatter) {
    // A null from the module is turned into an immediate NullPointerException rather than a later
    // failure where the helper is used.
    return Preconditions.checkNotNull(instance.providesRestaurantInsertHelper(application, dealFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
