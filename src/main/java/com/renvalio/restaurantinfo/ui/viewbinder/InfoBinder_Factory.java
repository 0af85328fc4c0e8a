/*
 * Builds InfoBinder objects from a Context and a DynamicConfig, either through get(), which asks
 * both providers for values on every call, or directly through the static newInstance.
 */
package com.renvalio.restaurantinfo.ui.viewbinder;

import android.content.Context;

import com.renvalio.configuration.DynamicConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoBinder_Factory implements Factory<InfoBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  public InfoBinder_Factory(
      Provider<Context> contextProvider, Provider<DynamicConfig> dynamicConfigProvider) {
    this.contextProvider = contextProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
  }

  @Override
  public InfoBinder get() {
    // No instance is cached: every get() call queries each provider again and constructs a new
    // InfoBinder, so any sharing depends only on what the providers return.
    return newInstance(contextProvider.get(), dynamicConfigProvider.get());
  }

  public static InfoBinder_Factory create(
      Provider<Context> contextProvider, Provider<DynamicConfig> dynamicConfigProvider) {
    return new InfoBinder_Factory(contextProvider, dynamicConfigProvider);
  }

  public static InfoBinder newInstance(Context context, DynamicConfig dynamicConfig) {
    return new InfoBinder(context, dynamicConfig);
  }
}
