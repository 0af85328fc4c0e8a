/*
 * Dagger Factory for GeoLocator: it resolves the SafeGoogleApiClient, Activity, permission tool
 * and mock-mode flag, then lets the module choose between FakeGeoLocator and the default locator.
 */
package com.renvalio.app.di;

import android.app.Activity;

import com.renvalio.location.geo.DefaultGeoLocationPermissionTool;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JEActivityModule_ProvidesGeoLocatorFactory implements Factory<GeoLocator> {
  private final JEActivityModule module;

  private final Provider<SafeGoogleApiClient> clientProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DefaultGeoLocationPermissionTool> toolProvider;

  /**
   * Supplies the module's mockMode argument as a boxed Boolean; get unboxes it, so a null value
   * would throw NullPointerException before the module is called.
   */
  private final Provider<Boolean> mockModeProvider;

  public JEActivityModule_ProvidesGeoLocatorFactory(
      JEActivityModule module, Provider<SafeGoogleApiClient> clientProvider,
      Provider<Activity> activityProvider, Provider<DefaultGeoLocationPermissionTool> toolProvider,
      Provider<Boolean> mockModeProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.activityProvider = activityProvider;
    this.toolProvider = toolProvider;
    this.mockModeProvider = mockModeProvider;
  }

  @Override
  public GeoLocator get() {
    // The client, activity and permission tool are resolved even in mock mode, where the module
    // ignores them, so getting a fake locator still obtains a SafeGoogleApiClient.
    return providesGeoLocator(module, clientProvider.get(), activityProvider.get(), toolProvider.get(), mockModeProvider.get());
  }

  public static JEActivityModule_ProvidesGeoLocatorFactory create(
      JEActivityModule module, Provider<SafeGoogleApiClient> clientProvider,
      Provider<Activity> activityProvider, Provider<DefaultGeoLocationPermissionTool> toolProvider,
      Provider<Boolean> mockModeProvider) {
    return new JEActivityModule_ProvidesGeoLocatorFactory(module, clientProvider, activityProvider, toolProvider, mockModeProvider);
  }

  public static GeoLocator providesGeoLocator(
      JEActivityModule instance, SafeGoogleApiClient client,
      Activity activity, DefaultGeoLocationPermissionTool permissionTool,
      boolean mockMode) {
    return Preconditions.checkNotNull(instance.providesGeoLocator(client, activity, permissionTool, mockMode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
