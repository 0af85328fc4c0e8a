/*
 * Stateless factory for IntlLocationInputEventFactory that shares one INSTANCE through create()
 * and delegates to LocationModule's provider method.
 */
package com.renvalio.app.feature.location.di;

import com.renvalio.location.validation.IntlLocationInputEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLocationInputEventFactoryFactory implements Factory<IntlLocationInputEventFactory> {
  private static final LocationModule_ProvideLocationInputEventFactoryFactory INSTANCE = new LocationModule_ProvideLocationInputEventFactoryFactory();

  @Override
  public IntlLocationInputEventFactory get() {
    // Each call builds a new event factory with the same fixed strings, because nothing is cached
    // here.
    return provideLocationInputEventFactory();
  }

  public static LocationModule_ProvideLocationInputEventFactoryFactory create() {
    return INSTANCE;
  }

  public static IntlLocationInputEventFactory provideLocationInputEventFactory() {
    // Rejects a null result, since the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(LocationModule.provideLocationInputEventFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
