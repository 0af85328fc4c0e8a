/*
 * Supplies the Android AccountManager by resolving the Application from its provider and passing
 * it to the static AndroidAccountModule method. A null return becomes a NullPointerException, so
 * this binding never yields null.
 */
package com.renvalio.authorization.ui.di;

import android.accounts.AccountManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidAccountModule_ProvideAccountManager$authorization_ui_renvalioReleaseFactory implements Factory<AccountManager> {
  private final Provider<Application> applicationProvider;

  public AndroidAccountModule_ProvideAccountManager$authorization_ui_renvalioReleaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountManager get() {
    // The Application is fetched on every get(), and this factory keeps no AccountManager between
    // calls.
    return provideAccountManager$authorization_ui_renvalioRelease(applicationProvider.get());
  }

  public static AndroidAccountModule_ProvideAccountManager$authorization_ui_renvalioReleaseFactory create(
      Provider<Application> applicationProvider) {
    return new AndroidAccountModule_ProvideAccountManager$authorization_ui_renvalioReleaseFactory(applicationProvider);
  }

  public static AccountManager provideAccountManager$authorization_ui_renvalioRelease(
      Application application) {
    // The module method is static, so this factory holds no module instance.
    return Preconditions.checkNotNull(AndroidAccountModule.provideAccountManager$authorization_ui_renvalioRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
