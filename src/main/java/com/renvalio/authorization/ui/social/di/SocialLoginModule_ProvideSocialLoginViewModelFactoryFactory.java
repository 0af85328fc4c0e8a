/*
 * Supplies the SocialLoginViewModel.Factory by calling the static
 * SocialLoginModule.provideSocialLoginViewModelFactory with a CountryCode and an EventLogger. No
 * module instance is held, because the module method is static, so the two providers are the only
 * state.
 */
package com.renvalio.authorization.ui.social.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.authorization.ui.social.vm.SocialLoginViewModel;
import com.renvalio.configuration.CountryCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialLoginModule_ProvideSocialLoginViewModelFactoryFactory implements Factory<SocialLoginViewModel.Factory> {
  private final Provider<CountryCode> codeProvider;

  private final Provider<EventLogger> loggerProvider;

  public SocialLoginModule_ProvideSocialLoginViewModelFactoryFactory(
      Provider<CountryCode> codeProvider, Provider<EventLogger> loggerProvider) {
    this.codeProvider = codeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SocialLoginViewModel.Factory get() {
    // Each call reads fresh values from both providers before building the factory.
    return provideSocialLoginViewModelFactory(codeProvider.get(), loggerProvider.get());
  }

  public static SocialLoginModule_ProvideSocialLoginViewModelFactoryFactory create(
      Provider<CountryCode> codeProvider, Provider<EventLogger> loggerProvider) {
    return new SocialLoginModule_ProvideSocialLoginViewModelFactoryFactory(codeProvider, loggerProvider);
  }

  public static SocialLoginViewModel.Factory provideSocialLoginViewModelFactory(CountryCode code,
      EventLogger eventLogger) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message rather than passing null on.
    return Preconditions.checkNotNull(SocialLoginModule.provideSocialLoginViewModelFactory(code, eventLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
