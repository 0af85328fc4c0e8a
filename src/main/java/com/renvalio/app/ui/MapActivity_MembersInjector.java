/*
 * Sets MapActivity's DynamicConfig field from a provider. injectMembers asks the provider for a
 * value on every call, and the static setter lets a component assign a value it already holds.
 */
package com.renvalio.app.ui;

import com.renvalio.configuration.DynamicConfig;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<DynamicConfig> mDynamicConfigProvider;

  public MapActivity_MembersInjector(Provider<DynamicConfig> mDynamicConfigProvider) {
    this.mDynamicConfigProvider = mDynamicConfigProvider;
  }

  public static MembersInjector<MapActivity> create(Provider<DynamicConfig> mDynamicConfigProvider) {
    return new MapActivity_MembersInjector(mDynamicConfigProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    injectMDynamicConfig(instance, mDynamicConfigProvider.get());
  }

  public static void injectMDynamicConfig(MapActivity instance, DynamicConfig mDynamicConfig) {
    // Writes the field directly from the same package, so that field must not be made private.
    instance.mDynamicConfig = mDynamicConfig;
  }
}
