/*
 * Obtains Resources from the Application through SerpEventLoggerModule and rejects a null result.
 * The instance get() reads the Application from a provider each call, while the component passes
 * an Application it fetched from its parent to the static method.
 */
package com.renvalio.serp.screen.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SerpEventLoggerModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public SerpEventLoggerModule_ProvidesResourcesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The Application provider is consulted on every call.
    return providesResources(applicationProvider.get());
  }

  public static SerpEventLoggerModule_ProvidesResourcesFactory create(Provider<Application> applicationProvider) {
    return new SerpEventLoggerModule_ProvidesResourcesFactory(applicationProvider);
  }

  /**
   * A null Resources from the module fails here with a NullPointerException.
   */
  public static Resources providesResources(Application application) {
    return Preconditions.checkNotNull(
        SerpEventLoggerModule.providesResources(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
