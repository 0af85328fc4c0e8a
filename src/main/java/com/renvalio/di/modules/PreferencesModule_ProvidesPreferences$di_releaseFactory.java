/*
 * Supplies SharedPreferences by handing the Application from its provider to PreferencesModule's
 * provider method. The Application is resolved only when get() is called, and checkNotNull turns a
 * null result from the module into a NullPointerException.
 */
package com.renvalio.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidesPreferences$di_releaseFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Application> applicationProvider;

  public PreferencesModule_ProvidesPreferences$di_releaseFactory(PreferencesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves applicationProvider on each call, and the factory itself keeps no SharedPreferences
   * instance between calls.
   */
  @Override
  public SharedPreferences get() {
    return providesPreferences$di_release(module, applicationProvider.get());
  }

  public static PreferencesModule_ProvidesPreferences$di_releaseFactory create(PreferencesModule module, Provider<Application> applicationProvider) {
    return new PreferencesModule_ProvidesPreferences$di_releaseFactory(module, applicationProvider);
  }

  /**
   * Static path for callers that already hold the Application, sharing the same not-null guarantee
   * as get().
   */
  public static SharedPreferences providesPreferences$di_release(PreferencesModule instance, Application application) {
    return Preconditions.checkNotNull(instance.providesPreferences$authorization_ui_renvalioRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
