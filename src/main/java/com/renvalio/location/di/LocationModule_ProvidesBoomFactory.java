/*
 * Supplies Boom by passing the Application from its provider to the module, where the static
 * providesBoom forwards to LocationModule.provideBoom. Each get() creates a new instance, and
 * Dagger's checkNotNull rejects a null result.
 */
package com.renvalio.location.di;

import android.app.Application;

import com.renvalio.error.Boom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesBoomFactory implements Factory<Boom> {
  private final Provider<Application> applicationProvider;

  public LocationModule_ProvidesBoomFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Boom get() {
    return providesBoom(applicationProvider.get());
  }

  public static LocationModule_ProvidesBoomFactory create(Provider<Application> applicationProvider) {
    return new LocationModule_ProvidesBoomFactory(applicationProvider);
  }

  public static Boom providesBoom(Application application) {
    return Preconditions.checkNotNull(LocationModule.provideBoom(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
