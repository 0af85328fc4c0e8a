/*
 * Supplies ForgotPasswordValidationRules to Dagger by passing the Application to
 * ForgotPasswordValidatorModule's fallback validation rules method. The Application is fetched
 * from its provider only inside get(), and every get() makes a new module call.
 */
package com.renvalio.authorization.ui.di;

import android.app.Application;

import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordValidationRules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordValidatorModule_ProvidesFallbackPasswordValidationRules$authorization_ui_renvalioReleaseFactory
    implements Factory<ForgotPasswordValidationRules> {
  /**
   * This is the only dependency, so the rules depend on nothing but the Application.
   */
  private final Provider<Application> applicationProvider;

  public ForgotPasswordValidatorModule_ProvidesFallbackPasswordValidationRules$authorization_ui_renvalioReleaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForgotPasswordValidationRules get() {
    // A null result throws a NullPointerException with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(
        ForgotPasswordValidatorModule.providesFallbackPasswordValidationRules$authorization_ui_renvalioRelease(
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory on every call around the given provider.
   */
  public static ForgotPasswordValidatorModule_ProvidesFallbackPasswordValidationRules$authorization_ui_renvalioReleaseFactory
      create(Provider<Application> applicationProvider) {
    return new ForgotPasswordValidatorModule_ProvidesFallbackPasswordValidationRules$authorization_ui_renvalioReleaseFactory(
        applicationProvider);
  }

  /**
   * Used by a caller that already holds the Application; the same null check applies.
   */
  public static ForgotPasswordValidationRules providesFallbackPasswordValidationRules$authorization_ui_renvalioRelease(
      Application application) {
    return Preconditions.checkNotNull(ForgotPasswordValidatorModule.providesFallbackPasswordValidationRules$authorization_ui_renvalioRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
