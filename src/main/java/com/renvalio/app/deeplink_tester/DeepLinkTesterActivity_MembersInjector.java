/*
 * Sets the countryCode field on a DeepLinkTesterActivity, either from the held provider through
 * injectMembers or directly through the static helper.
 */
package com.renvalio.app.deeplink_tester;

import com.renvalio.configuration.CountryCode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkTesterActivity_MembersInjector
    implements MembersInjector<DeepLinkTesterActivity> {
  private final Provider<CountryCode> countryCodeProvider;

  public DeepLinkTesterActivity_MembersInjector(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  public static MembersInjector<DeepLinkTesterActivity> create(
      Provider<CountryCode> countryCodeProvider) {
    return new DeepLinkTesterActivity_MembersInjector(countryCodeProvider);
  }

  @Override
  public void injectMembers(DeepLinkTesterActivity instance) {
    // get() runs on every injection, so the provider's own scoping decides whether activities
    // share one CountryCode instance.
    injectCountryCode(instance, countryCodeProvider.get());
  }

  public static void injectCountryCode(DeepLinkTesterActivity instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }
}
