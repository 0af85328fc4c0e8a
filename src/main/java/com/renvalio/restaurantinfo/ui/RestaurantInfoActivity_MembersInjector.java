/*
 * Fills the dependency fields of an already created RestaurantInfoActivity; no constructor
 * injection is involved. Nine Providers are captured at construction. injectMembers resolves each
 * one and hands the value to a matching static setter that writes straight into the activity's
 * field. The setters are public and static, so each field can also be set on its own without a
 * full injector. Fields are overwritten on every injectMembers call, and nothing is checked for
 * null.
 */
package com.renvalio.restaurantinfo.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.logging.CrashLogger;
import com.renvalio.restaurantinfo.config.RestaurantInfoConfig;
import com.renvalio.restaurantinfo.ui.viewbinder.InfoBinder;
import com.renvalio.restaurantinfo.viewmodel.RestaurantInfoViewModelFactory;
import com.renvalio.utilities.ui.icons.IconographyFormatFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantInfoActivity_MembersInjector implements MembersInjector<RestaurantInfoActivity> {
  /**
   * The fields hold providers rather than values, so each injectMembers call resolves afresh and
   * one injector can serve several activity instances.
   */
  private final Provider<RestaurantInfoViewModelFactory> viewModelFactoryProvider;

  private final Provider<InfoBinder> infoBinderProvider;

  private final Provider<IconographyFormatFactory> iconographyFormatFactoryProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<RestaurantInfoConfig> restaurantInfoConfigProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Only stores the providers; none is queried until injectMembers, so building the injector
   * resolves no dependency.
   */
  public RestaurantInfoActivity_MembersInjector(
      Provider<RestaurantInfoViewModelFactory> viewModelFactoryProvider,
      Provider<InfoBinder> infoBinderProvider,
      Provider<IconographyFormatFactory> iconographyFormatFactoryProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<Picasso> picassoProvider,
      Provider<RestaurantInfoConfig> restaurantInfoConfigProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.infoBinderProvider = infoBinderProvider;
    this.iconographyFormatFactoryProvider = iconographyFormatFactoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.picassoProvider = picassoProvider;
    this.restaurantInfoConfigProvider = restaurantInfoConfigProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; it is equivalent to calling the
   * constructor.
   */
  public static MembersInjector<RestaurantInfoActivity> create(
      Provider<RestaurantInfoViewModelFactory> viewModelFactoryProvider,
      Provider<InfoBinder> infoBinderProvider,
      Provider<IconographyFormatFactory> iconographyFormatFactoryProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<Picasso> picassoProvider,
      Provider<RestaurantInfoConfig> restaurantInfoConfigProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new RestaurantInfoActivity_MembersInjector(viewModelFactoryProvider, infoBinderProvider, iconographyFormatFactoryProvider, crashLoggerProvider, eventLoggerProvider, featureFlagManagerProvider, picassoProvider, restaurantInfoConfigProvider, countryCodeProvider);
  }

  @Override
  public void injectMembers(RestaurantInfoActivity instance) {
    // Fields are assigned in a fixed order, from the view model factory first to the country code
    // last. Each provider is queried just before its field is set. If one provider throws, the
    // fields before it are already assigned and the rest keep their previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInfoBinder(instance, infoBinderProvider.get());
    injectIconographyFormatFactory(instance, iconographyFormatFactoryProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectRestaurantInfoConfig(instance, restaurantInfoConfigProvider.get());
    injectCountryCode(instance, countryCodeProvider.get());
  }

  public static void injectViewModelFactory(RestaurantInfoActivity instance,
      RestaurantInfoViewModelFactory viewModelFactory) {
    // The field is assigned directly from this class, so it cannot be private in
    // RestaurantInfoActivity and must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectInfoBinder(RestaurantInfoActivity instance, InfoBinder infoBinder) {
    instance.infoBinder = infoBinder;
  }

  public static void injectIconographyFormatFactory(RestaurantInfoActivity instance,
      IconographyFormatFactory iconographyFormatFactory) {
    instance.iconographyFormatFactory = iconographyFormatFactory;
  }

  public static void injectCrashLogger(RestaurantInfoActivity instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  public static void injectEventLogger(RestaurantInfoActivity instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectFeatureFlagManager(RestaurantInfoActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectPicasso(RestaurantInfoActivity instance, Picasso picasso) {
    // The Picasso instance the provider returns is stored as is; this injector does not build or
    // configure it.
    instance.picasso = picasso;
  }

  public static void injectRestaurantInfoConfig(RestaurantInfoActivity instance,
      RestaurantInfoConfig restaurantInfoConfig) {
    instance.restaurantInfoConfig = restaurantInfoConfig;
  }

  public static void injectCountryCode(RestaurantInfoActivity instance, CountryCode countryCode) {
    // Like the other setters, this performs no null check, so a null argument simply clears the
    // field.
    instance.countryCode = countryCode;
  }
}
