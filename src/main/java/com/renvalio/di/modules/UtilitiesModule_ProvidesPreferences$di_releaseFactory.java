package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.utilities.ui.ScreenUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Despite the Preferences name, this factory provides ScreenUtils; binding lookup goes by the
 * ScreenUtils type, so the name does not affect which type is injected.
 */
public final class UtilitiesModule_ProvidesPreferences$di_releaseFactory implements Factory<ScreenUtils> {
  private final UtilitiesModule module;

  private final Provider<Application> applicationProvider;

  public UtilitiesModule_ProvidesPreferences$di_releaseFactory(UtilitiesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScreenUtils get() {
    return providesPreferences$di_release(module, applicationProvider.get());
  }

  public static UtilitiesModule_ProvidesPreferences$di_releaseFactory create(
      UtilitiesModule module, Provider<Application> applicationProvider) {
    return new UtilitiesModule_ProvidesPreferences$di_releaseFactory(module, applicationProvider);
  }

  public static ScreenUtils providesPreferences$di_release(UtilitiesModule instance,
      Application application) {
    // A null result from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.providesPreferences$authorization_ui_renvalioRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
