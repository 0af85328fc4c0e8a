/*
 * Supplies a ForgotPasswordViewModelFactory by calling ForgotPasswordModule's provides method with
 * an AccountRepository, an AuthEventLogger and a SmartLock. get() takes one value from each stored
 * provider and passes them, together with the module, to the static helper. The helper calls the
 * module and rejects a null result. Nothing here caches anything, so every get() calls the module
 * again.
 */
package com.renvalio.authorization.ui.fragments.forgotpassword.di;

import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.ui.fragments.forgotpassword.viewmodel.ForgotPasswordViewModelFactory;
import com.renvalio.authorization.ui.smartlock.SmartLock;
import com.renvalio.authorization.ui.tracking.AuthEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_ProvidesResetPasswordViewModelFactory$authorization_ui_renvalioReleaseFactory implements Factory<ForgotPasswordViewModelFactory> {
  /**
   * The same module instance is reused for every get(); the provides method is called on it, so it
   * must not be null.
   */
  private final ForgotPasswordModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AuthEventLogger> authEventLoggerProvider;

  private final Provider<SmartLock> smartLockProvider;

  public ForgotPasswordModule_ProvidesResetPasswordViewModelFactory$authorization_ui_renvalioReleaseFactory(
      ForgotPasswordModule module, Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthEventLogger> authEventLoggerProvider, Provider<SmartLock> smartLockProvider) {
    // Providers are only stored here; they are resolved in get(), so building this factory does
    // not create any dependency.
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authEventLoggerProvider = authEventLoggerProvider;
    this.smartLockProvider = smartLockProvider;
  }

  @Override
  public ForgotPasswordViewModelFactory get() {
    // Arguments are resolved in parameter order: repository, logger, then SmartLock. If one of
    // them throws, the module is never called.
    return providesResetPasswordViewModelFactory$authorization_ui_renvalioRelease(module, accountRepositoryProvider.get(), authEventLoggerProvider.get(), smartLockProvider.get());
  }

  public static ForgotPasswordModule_ProvidesResetPasswordViewModelFactory$authorization_ui_renvalioReleaseFactory create(
      ForgotPasswordModule module, Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthEventLogger> authEventLoggerProvider, Provider<SmartLock> smartLockProvider) {
    // Builds a new factory object on every call; no instance is shared between callers.
    return new ForgotPasswordModule_ProvidesResetPasswordViewModelFactory$authorization_ui_renvalioReleaseFactory(module, accountRepositoryProvider, authEventLoggerProvider, smartLockProvider);
  }

  public static ForgotPasswordViewModelFactory providesResetPasswordViewModelFactory$authorization_ui_renvalioRelease(
      ForgotPasswordModule instance, AccountRepository accountRepository,
      AuthEventLogger authEventLogger, SmartLock smartLock) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get() never hands null to a caller.
    return Preconditions.checkNotNull(instance.providesResetPasswordViewModelFactory$authorization_ui_renvalioRelease(accountRepository, authEventLogger, smartLock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
