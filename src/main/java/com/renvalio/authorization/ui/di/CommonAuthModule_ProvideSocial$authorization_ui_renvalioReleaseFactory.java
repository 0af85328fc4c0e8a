/*
 * Supplies a SocialAccountNameProvider from the CountryCode and an FBGraphHelper through the
 * static CommonAuthModule method. get() resolves the country first and then the FBGraphHelper,
 * passes both to the module, and null-checks the result. Both providers are held as they were
 * given; nothing is resolved or cached until get() runs.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.authorization.api.store.FBGraphHelper;
import com.renvalio.authorization.api.store.SocialAccountNameProvider;
import com.renvalio.configuration.CountryCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAuthModule_ProvideSocial$authorization_ui_renvalioReleaseFactory implements Factory<SocialAccountNameProvider> {
  /**
   * Resolved first in get(), before the FBGraphHelper.
   */
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<FBGraphHelper> fbGraphHelperProvider;

  public CommonAuthModule_ProvideSocial$authorization_ui_renvalioReleaseFactory(
      Provider<CountryCode> countryCodeProvider, Provider<FBGraphHelper> fbGraphHelperProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.fbGraphHelperProvider = fbGraphHelperProvider;
  }

  @Override
  public SocialAccountNameProvider get() {
    // Each call asks both providers again, so the module always receives the values they return at
    // that moment.
    return provideSocial$authorization_ui_renvalioRelease(countryCodeProvider.get(), fbGraphHelperProvider.get());
  }

  public static CommonAuthModule_ProvideSocial$authorization_ui_renvalioReleaseFactory create(
      Provider<CountryCode> countryCodeProvider, Provider<FBGraphHelper> fbGraphHelperProvider) {
    return new CommonAuthModule_ProvideSocial$authorization_ui_renvalioReleaseFactory(countryCodeProvider, fbGraphHelperProvider);
  }

  public static SocialAccountNameProvider provideSocial$authorization_ui_renvalioRelease(
      CountryCode countryCode, FBGraphHelper fbGraphHelper) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(CommonAuthModule.provideSocial$authorization_ui_renvalioRelease(countryCode, fbGraphHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
