/*
 * Supplies PasswordMessageProvider to Dagger by passing the Application and a CountryCode to
 * PasswordValidatorModule's message provider method. Both are resolved from providers on each
 * get(), so the result uses whatever country code is bound at that moment. The module is called
 * again every time.
 */
package com.renvalio.authorization.ui.di;

import android.app.Application;

import com.renvalio.authorization.ui.passwordvalidation.PasswordMessageProvider;
import com.renvalio.configuration.CountryCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordValidatorModule_ProvidesPasswordMessageProvider$authorization_ui_renvalioReleaseFactory
    implements Factory<PasswordMessageProvider> {
  private final Provider<Application> applicationProvider;

  /**
   * The country code is the module's second argument and is not inspected here.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public PasswordValidatorModule_ProvidesPasswordMessageProvider$authorization_ui_renvalioReleaseFactory(
      Provider<Application> applicationProvider, Provider<CountryCode> countryCodeProvider) {
    this.applicationProvider = applicationProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public PasswordMessageProvider get() {
    // Passes the Application first, then the country code. A null result throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        PasswordValidatorModule.providesPasswordMessageProvider$authorization_ui_renvalioRelease(
            applicationProvider.get(), countryCodeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on every call; the providers are not null-checked.
   */
  public static PasswordValidatorModule_ProvidesPasswordMessageProvider$authorization_ui_renvalioReleaseFactory
      create(
          Provider<Application> applicationProvider, Provider<CountryCode> countryCodeProvider) {
    return new PasswordValidatorModule_ProvidesPasswordMessageProvider$authorization_ui_renvalioReleaseFactory(
        applicationProvider, countryCodeProvider);
  }

  /**
   * Same construction for arguments that are already resolved, with the same null check on the
   * result.
   */
  public static PasswordMessageProvider
      providesPasswordMessageProvider$authorization_ui_renvalioRelease(
          Application application, CountryCode countryCode) {
    return Preconditions.checkNotNull(PasswordValidatorModule.providesPasswordMessageProvider$authorization_ui_renvalioRelease(application, countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
