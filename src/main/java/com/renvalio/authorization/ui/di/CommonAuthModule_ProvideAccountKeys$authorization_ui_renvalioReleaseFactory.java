/*
 * Supplies an AccountKeysProvider built from the Application and the CountryCode. get() resolves
 * both from their providers and hands them to the static CommonAuthModule method, which receives
 * whatever CountryCode the provider returns at that moment. The result is null-checked before it
 * is returned. Nothing is cached, so each get() builds its arguments afresh.
 */
package com.renvalio.authorization.ui.di;

import android.app.Application;

import com.renvalio.authorization.api.store.AccountKeysProvider;
import com.renvalio.configuration.CountryCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAuthModule_ProvideAccountKeys$authorization_ui_renvalioReleaseFactory implements Factory<AccountKeysProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public CommonAuthModule_ProvideAccountKeys$authorization_ui_renvalioReleaseFactory(
      Provider<Application> applicationProvider, Provider<CountryCode> countryCodeProvider) {
    this.applicationProvider = applicationProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public AccountKeysProvider get() {
    // Arguments are resolved in parameter order, Application first and then CountryCode, and
    // passed straight through.
    return provideAccountKeys$authorization_ui_renvalioRelease(applicationProvider.get(), countryCodeProvider.get());
  }

  public static CommonAuthModule_ProvideAccountKeys$authorization_ui_renvalioReleaseFactory create(
      Provider<Application> applicationProvider, Provider<CountryCode> countryCodeProvider) {
    return new CommonAuthModule_ProvideAccountKeys$authorization_ui_renvalioReleaseFactory(applicationProvider, countryCodeProvider);
  }

  public static AccountKeysProvider provideAccountKeys$authorization_ui_renvalioRelease(
      Application application, CountryCode countryCode) {
    // A null from the module throws a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(CommonAuthModule.provideAccountKeys$authorization_ui_renvalioRelease(application, countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
