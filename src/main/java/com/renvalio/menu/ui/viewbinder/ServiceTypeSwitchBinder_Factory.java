/*
 * Supplies ServiceTypeSwitchBinder objects, each wrapping an IconographyFormatFactory. That
 * factory is obtained from the stored provider only when get() is called, so nothing is resolved
 * when this object is constructed or created.
 */
package com.renvalio.menu.ui.viewbinder;

import com.renvalio.utilities.ui.icons.IconographyFormatFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceTypeSwitchBinder_Factory implements Factory<ServiceTypeSwitchBinder> {
  private final Provider<IconographyFormatFactory> iconographyFormatFactoryProvider;

  public ServiceTypeSwitchBinder_Factory(
      Provider<IconographyFormatFactory> iconographyFormatFactoryProvider) {
    this.iconographyFormatFactoryProvider = iconographyFormatFactoryProvider;
  }

  @Override
  public ServiceTypeSwitchBinder get() {
    // Every call constructs a new binder; whether binders share one icon factory depends only on
    // what the provider returns.
    return newInstance(iconographyFormatFactoryProvider.get());
  }

  public static ServiceTypeSwitchBinder_Factory create(
      Provider<IconographyFormatFactory> iconographyFormatFactoryProvider) {
    return new ServiceTypeSwitchBinder_Factory(iconographyFormatFactoryProvider);
  }

  public static ServiceTypeSwitchBinder newInstance(
      IconographyFormatFactory iconographyFormatFactory) {
    return new ServiceTypeSwitchBinder(iconographyFormatFactory);
  }
}
