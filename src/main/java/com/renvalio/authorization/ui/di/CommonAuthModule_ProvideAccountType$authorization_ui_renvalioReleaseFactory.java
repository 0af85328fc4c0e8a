/*
 * Supplies the String that CommonAuthModule.provideAccountType returns for the Application. The
 * String is resolved through the static module method and null-checked. No state is kept between
 * calls.
 */
package com.renvalio.authorization.ui.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAuthModule_ProvideAccountType$authorization_ui_renvalioReleaseFactory implements Factory<String> {
  private final Provider<Application> applicationProvider;

  public CommonAuthModule_ProvideAccountType$authorization_ui_renvalioReleaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // The Application is resolved again on every call, and the String is recomputed by the module
    // each time.
    return provideAccountType$authorization_ui_renvalioRelease(applicationProvider.get());
  }

  public static CommonAuthModule_ProvideAccountType$authorization_ui_renvalioReleaseFactory create(
      Provider<Application> applicationProvider) {
    return new CommonAuthModule_ProvideAccountType$authorization_ui_renvalioReleaseFactory(applicationProvider);
  }

  public static String provideAccountType$authorization_ui_renvalioRelease(Application application) {
    // A null result throws a NullPointerException here instead of reaching the injection site.
    return Preconditions.checkNotNull(CommonAuthModule.provideAccountType$authorization_ui_renvalioRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
