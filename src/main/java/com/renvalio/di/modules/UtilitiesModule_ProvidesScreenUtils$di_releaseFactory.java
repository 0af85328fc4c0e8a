/*
 * Provides ScreenUtils built from the Application. get() resolves the Application from its
 * provider and passes it, with UtilitiesModule, to the static method. That method asks the module
 * for the instance and refuses a null. The constructor and create() only store their arguments, so
 * the Application is not requested until get() is called.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.utilities.ui.ScreenUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilitiesModule_ProvidesScreenUtils$di_releaseFactory implements Factory<ScreenUtils> {
  private final UtilitiesModule module;

  private final Provider<Application> applicationProvider;

  public UtilitiesModule_ProvidesScreenUtils$di_releaseFactory(UtilitiesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScreenUtils get() {
    // The Application is looked up again on every call; whether the same ScreenUtils comes back
    // depends on the module and on any scoping around this factory.
    return providesScreenUtils$di_release(module, applicationProvider.get());
  }

  public static UtilitiesModule_ProvidesScreenUtils$di_releaseFactory create(
      UtilitiesModule module, Provider<Application> applicationProvider) {
    return new UtilitiesModule_ProvidesScreenUtils$di_releaseFactory(module, applicationProvider);
  }

  public static ScreenUtils providesScreenUtils$di_release(UtilitiesModule instance,
      Application application) {
    // A null result from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.providesScreenUtils$authorization_ui_renvalioRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
