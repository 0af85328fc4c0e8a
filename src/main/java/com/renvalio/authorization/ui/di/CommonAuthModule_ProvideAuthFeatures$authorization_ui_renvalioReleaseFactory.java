/*
 * Supplies AuthFeatures from the CountryCode through the static CommonAuthModule method, and
 * rejects a null result. It holds no module instance or other state, so each get() resolves the
 * country again and asks the module anew.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.authorization.ui.AuthFeatures;
import com.renvalio.configuration.CountryCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAuthModule_ProvideAuthFeatures$authorization_ui_renvalioReleaseFactory implements Factory<AuthFeatures> {
  private final Provider<CountryCode> countryCodeProvider;

  public CommonAuthModule_ProvideAuthFeatures$authorization_ui_renvalioReleaseFactory(
      Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public AuthFeatures get() {
    // The CountryCode is read at call time, so the features reflect whatever country the provider
    // gives then.
    return provideAuthFeatures$authorization_ui_renvalioRelease(countryCodeProvider.get());
  }

  public static CommonAuthModule_ProvideAuthFeatures$authorization_ui_renvalioReleaseFactory create(
      Provider<CountryCode> countryCodeProvider) {
    return new CommonAuthModule_ProvideAuthFeatures$authorization_ui_renvalioReleaseFactory(countryCodeProvider);
  }

  public static AuthFeatures provideAuthFeatures$authorization_ui_renvalioRelease(
      CountryCode countryCode) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(CommonAuthModule.provideAuthFeatures$authorization_ui_renvalioRelease(countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
