/*
 * Supplies AccountManager by resolving the Application from its provider on every get and passing
 * it to the module. The result must be non-null, or a NullPointerException is thrown. The
 * Application comes from the injected provider, not from the module's own stored field.
 */
package com.renvalio.app.di;

import android.accounts.AccountManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JEApplicationModule_ProvidesAccountManagerFactory implements Factory<AccountManager> {
  private final JEApplicationModule module;

  private final Provider<Application> applicationProvider;

  public JEApplicationModule_ProvidesAccountManagerFactory(JEApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountManager get() {
    // Nothing is cached, so each get fetches the Application and calls AccountManager.get again.
    return providesAccountManager(module, applicationProvider.get());
  }

  public static JEApplicationModule_ProvidesAccountManagerFactory create(JEApplicationModule module,
      Provider<Application> applicationProvider) {
    return new JEApplicationModule_ProvidesAccountManagerFactory(module, applicationProvider);
  }

  public static AccountManager providesAccountManager(JEApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesAccountManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
