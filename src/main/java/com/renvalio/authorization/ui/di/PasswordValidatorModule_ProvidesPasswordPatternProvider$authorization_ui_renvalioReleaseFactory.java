/*
 * Supplies PasswordPatternProvider to Dagger by passing the Application and a CountryCode to
 * PasswordValidatorModule's pattern provider method. Both are resolved only inside get(), and each
 * get() calls the module again. The PasswordPatternProvider type produced here is the input the
 * PasswordValidator factory asks for.
 */
package com.renvalio.authorization.ui.di;

import android.app.Application;

import com.renvalio.authorization.ui.passwordvalidation.PasswordPatternProvider;
import com.renvalio.configuration.CountryCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordValidatorModule_ProvidesPasswordPatternProvider$authorization_ui_renvalioReleaseFactory
    implements Factory<PasswordPatternProvider> {
  private final Provider<Application> applicationProvider;

  /**
   * The country code is the module's second argument and is not inspected here.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public PasswordValidatorModule_ProvidesPasswordPatternProvider$authorization_ui_renvalioReleaseFactory(
      Provider<Application> applicationProvider, Provider<CountryCode> countryCodeProvider) {
    this.applicationProvider = applicationProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public PasswordPatternProvider get() {
    // Passes the Application first, then the country code. A null result throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        PasswordValidatorModule.providesPasswordPatternProvider$authorization_ui_renvalioRelease(
            applicationProvider.get(), countryCodeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on every call; the providers are not null-checked.
   */
  public static PasswordValidatorModule_ProvidesPasswordPatternProvider$authorization_ui_renvalioReleaseFactory
      create(
          Provider<Application> applicationProvider, Provider<CountryCode> countryCodeProvider) {
    return new PasswordValidatorModule_ProvidesPasswordPatternProvider$authorization_ui_renvalioReleaseFactory(
        applicationProvider, countryCodeProvider);
  }

  /**
   * Same construction for arguments that are already resolved, with the same null check on the
   * result.
   */
  public static PasswordPatternProvider
      providesPasswordPatternProvider$authorization_ui_renvalioRelease(
          Application application, CountryCode countryCode) {
    return Preconditions.checkNotNull(PasswordValidatorModule.providesPasswordPatternProvider$authorization_ui_renvalioRelease(application, countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
