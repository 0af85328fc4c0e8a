/*
 * Dagger factory that builds DefaultGeoLocationPermissionTool from a PermissionUtil provider and a
 * RenvaLioPreferences provider. Each get() calls both providers and constructs a new tool. create
 * wraps the two providers in a factory, while newInstance builds the tool directly from
 * dependencies the caller already holds.
 */
package com.renvalio.location.geo;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.utilities.compatibility.PermissionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGeoLocationPermissionTool_Factory implements Factory<DefaultGeoLocationPermissionTool> {
  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  public DefaultGeoLocationPermissionTool_Factory(
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<RenvaLioPreferences> preferencesProvider) {
    this.permissionUtilProvider = permissionUtilProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DefaultGeoLocationPermissionTool get() {
    // Both providers are queried on every call in constructor-argument order, so whether tools
    // share collaborators depends on what those providers return.
    return new DefaultGeoLocationPermissionTool(permissionUtilProvider.get(), preferencesProvider.get());
  }

  public static DefaultGeoLocationPermissionTool_Factory create(
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<RenvaLioPreferences> preferencesProvider) {
    return new DefaultGeoLocationPermissionTool_Factory(permissionUtilProvider, preferencesProvider);
  }

  /** Proxies {@link DefaultGeoLocationPermissionTool#DefaultGeoLocationPermissionTool(PermissionUtil, RenvaLioPreferences)}. */
  public static DefaultGeoLocationPermissionTool newInstance(
      PermissionUtil permissionUtil, RenvaLioPreferences preferences) {
    // No provider is involved, so the caller decides which collaborators the tool receives.
    return new DefaultGeoLocationPermissionTool(permissionUtil, preferences);
  }
}
