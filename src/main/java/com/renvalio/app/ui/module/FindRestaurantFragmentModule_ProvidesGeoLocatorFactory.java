/*
 * Turns FindRestaurantFragmentModule.providesGeoLocator into a Factory. The constructor stores the
 * module and four providers. Each get resolves the providers and passes the values to the static
 * providesGeoLocator, which calls the module and rejects a null result.
 */
package com.renvalio.app.ui.module;

import android.app.Activity;

import com.renvalio.location.geo.DefaultGeoLocationPermissionTool;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindRestaurantFragmentModule_ProvidesGeoLocatorFactory implements Factory<GeoLocator> {
  private final FindRestaurantFragmentModule module;

  private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DefaultGeoLocationPermissionTool> geoLocationPermissionToolProvider;

  /**
   * The Boolean is unboxed when passed to the boolean parameter of providesGeoLocator. A provider
   * that returns null would throw a NullPointerException at that point.
   */
  private final Provider<Boolean> mockModeProvider;

  public FindRestaurantFragmentModule_ProvidesGeoLocatorFactory(
      FindRestaurantFragmentModule module, Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<Activity> activityProvider,
      Provider<DefaultGeoLocationPermissionTool> geoLocationPermissionToolProvider,
      Provider<Boolean> mockModeProvider) {
    this.module = module;
    this.safeGoogleApiClientProvider = safeGoogleApiClientProvider;
    this.activityProvider = activityProvider;
    this.geoLocationPermissionToolProvider = geoLocationPermissionToolProvider;
    this.mockModeProvider = mockModeProvider;
  }

  /**
   * All four providers are asked on every call, in argument order from client to mockMode. The
   * client, activity and permission tool are resolved even when mock mode makes them unused.
   */
  @Override
  public GeoLocator get() {
    return providesGeoLocator(module, safeGoogleApiClientProvider.get(), activityProvider.get(), geoLocationPermissionToolProvider.get(), mockModeProvider.get());
  }

  public static FindRestaurantFragmentModule_ProvidesGeoLocatorFactory create(
      FindRestaurantFragmentModule module, Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
      Provider<Activity> activityProvider,
      Provider<DefaultGeoLocationPermissionTool> geoLocationPermissionToolProvider,
      Provider<Boolean> mockModeProvider) {
    return new FindRestaurantFragmentModule_ProvidesGeoLocatorFactory(module, safeGoogleApiClientProvider, activityProvider, geoLocationPermissionToolProvider, mockModeProvider);
  }

  /**
   * This can be called without a factory instance. It lets other code reuse the module method
   * together with the same null check.
   */
  public static GeoLocator providesGeoLocator(
      FindRestaurantFragmentModule instance, SafeGoogleApiClient client, Activity activity,
      DefaultGeoLocationPermissionTool geoLocationPermissionTool, boolean mockMode) {
    return Preconditions.checkNotNull(instance.providesGeoLocator(client, activity, geoLocationPermissionTool, mockMode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
