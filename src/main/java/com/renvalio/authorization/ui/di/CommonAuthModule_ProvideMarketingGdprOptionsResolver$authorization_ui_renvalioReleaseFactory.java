/*
 * Supplies a MarketingGdprOptionsResolver chosen from the CountryCode through the static
 * CommonAuthModule method. get() resolves the country, delegates to the module, and rejects a null
 * result. No module instance or cached resolver is held.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.consumer.api.gdpr.MarketingGdprOptionsResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAuthModule_ProvideMarketingGdprOptionsResolver$authorization_ui_renvalioReleaseFactory implements Factory<MarketingGdprOptionsResolver> {
  private final Provider<CountryCode> countryCodeProvider;

  public CommonAuthModule_ProvideMarketingGdprOptionsResolver$authorization_ui_renvalioReleaseFactory(
      Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public MarketingGdprOptionsResolver get() {
    // The country is resolved on every call, so each get() passes the provider's current
    // CountryCode to the module.
    return provideMarketingGdprOptionsResolver$authorization_ui_renvalioRelease(countryCodeProvider.get());
  }

  public static CommonAuthModule_ProvideMarketingGdprOptionsResolver$authorization_ui_renvalioReleaseFactory create(
      Provider<CountryCode> countryCodeProvider) {
    return new CommonAuthModule_ProvideMarketingGdprOptionsResolver$authorization_ui_renvalioReleaseFactory(countryCodeProvider);
  }

  public static MarketingGdprOptionsResolver provideMarketingGdprOptionsResolver$authorization_ui_renvalioRelease(
      CountryCode countryCode) {
    // A null resolver from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(CommonAuthModule.provideMarketingGdprOptionsResolver$authorization_ui_renvalioRelease(countryCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
