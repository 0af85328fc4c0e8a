/*
 * Supplies the GeoLocator binding through a LocationOverridableModule instance, because
 * provideGeoLocator is not static. get() resolves the Activity, SafeGoogleApiClient,
 * DefaultGeoLocationPermissionTool and SystemPromptLauncher from their providers. It then passes
 * them to the static provideGeoLocator, which calls the module instance and rejects a null result.
 * Since the call goes through the held module object, a subclass of LocationOverridableModule
 * passed in at construction has its own provideGeoLocator used.
 */
package com.renvalio.location.di;

import android.app.Activity;

import com.renvalio.location.geo.DefaultGeoLocationPermissionTool;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.system.SystemPromptLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationOverridableModule_ProvideGeoLocatorFactory implements Factory<GeoLocator> {
  /**
   * The module is needed because the provide method is an instance method. A null module is not
   * caught here and only fails when get() runs.
   */
  private final LocationOverridableModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private final Provider<DefaultGeoLocationPermissionTool> geoLocationPermissionToolProvider;

  private final Provider<SystemPromptLauncher> systemPromptLauncherProvider;

  public LocationOverridableModule_ProvideGeoLocatorFactory(
      LocationOverridableModule module,
      Provider<Activity> activityProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<DefaultGeoLocationPermissionTool> geoLocationPermissionToolProvider,
      Provider<SystemPromptLauncher> systemPromptLauncherProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.safeGoogleApiClientProvider = safeGoogleApiClientProvider;
    this.geoLocationPermissionToolProvider = geoLocationPermissionToolProvider;
    this.systemPromptLauncherProvider = systemPromptLauncherProvider;
  }

  @Override
  public GeoLocator get() {
    // Each get() calls the module again, and this factory itself caches nothing.
    return provideGeoLocator(module, activityProvider.get(), safeGoogleApiClientProvider.get(),
        geoLocationPermissionToolProvider.get(), systemPromptLauncherProvider.get());
  }

  public static LocationOverridableModule_ProvideGeoLocatorFactory create(
      LocationOverridableModule module,
      Provider<Activity> activityProvider,
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<DefaultGeoLocationPermissionTool> geoLocationPermissionToolProvider,
      Provider<SystemPromptLauncher> systemPromptLauncherProvider) {
    return new LocationOverridableModule_ProvideGeoLocatorFactory(module, activityProvider,
        safeGoogleApiClientProvider, geoLocationPermissionToolProvider, systemPromptLauncherProvider);
  }

  public static GeoLocator provideGeoLocator(
      LocationOverridableModule instance,
      Activity activity,
      SafeGoogleApiClient safeGoogleApiClient,
      DefaultGeoLocationPermissionTool geoLocationPermissionTool,
      SystemPromptLauncher systemPromptLauncher) {
    // This static form takes the module explicitly so it can be called without a factory. A null
    // GeoLocator from the module raises NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideGeoLocator(activity, safeGoogleApiClient, geoLocationPermissionTool,
            systemPromptLauncher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
