/*
 * Supplies PasswordValidator to Dagger by passing a PasswordPatternProvider to
 * PasswordValidatorModule's validator method. The pattern provider is obtained only when get()
 * runs, and each get() calls the module again without caching.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.authorization.ui.passwordvalidation.PasswordPatternProvider;
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordValidatorModule_ProvidesPasswordValidator$authorization_ui_renvalioReleaseFactory
    implements Factory<PasswordValidator> {
  /**
   * Provider of the pattern source. It is resolved on each get(), so any change in that binding
   * shows up in the next validator built.
   */
  private final Provider<PasswordPatternProvider> passwordPatternProvider;

  public PasswordValidatorModule_ProvidesPasswordValidator$authorization_ui_renvalioReleaseFactory(
      Provider<PasswordPatternProvider> passwordPatternProvider) {
    this.passwordPatternProvider = passwordPatternProvider;
  }

  @Override
  public PasswordValidator get() {
    // A null validator from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        PasswordValidatorModule.providesPasswordValidator$authorization_ui_renvalioRelease(
            passwordPatternProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on every call, wrapping the given provider.
   */
  public static PasswordValidatorModule_ProvidesPasswordValidator$authorization_ui_renvalioReleaseFactory
      create(Provider<PasswordPatternProvider> passwordPatternProvider) {
    return new PasswordValidatorModule_ProvidesPasswordValidator$authorization_ui_renvalioReleaseFactory(
        passwordPatternProvider);
  }

  /**
   * Used by callers that already hold a pattern provider; it skips the Provider and keeps the null
   * check.
   */
  public static PasswordValidator providesPasswordValidator$authorization_ui_renvalioRelease(
      PasswordPatternProvider passwordPatternProvider) {
    return Preconditions.checkNotNull(PasswordValidatorModule.providesPasswordValidator$authorization_ui_renvalioRelease(passwordPatternProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
