/*
 * Supplies a ResetPasswordViewModelFactory by delegating to a method on a ResetPasswordModule
 * instance. The object holds the module and providers for the account repository and the auth
 * event logger. Each get() pulls a value from both providers and passes them, with the module, to
 * the static helper. The helper calls the module and rejects a null result, so every path to the
 * view-model factory goes through that one null check.
 */
package com.renvalio.authorization.ui.fragments.resetpassword.di;

import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.ui.fragments.resetpassword.viewmodel.ResetPasswordViewModelFactory;
import com.renvalio.authorization.ui.tracking.AuthEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvidesChangePasswordViewModelFactory$authorization_ui_renvalioReleaseFactory implements Factory<ResetPasswordViewModelFactory> {
  private final ResetPasswordModule module;

  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<AuthEventLogger> authEventLoggerProvider;

  public ResetPasswordModule_ProvidesChangePasswordViewModelFactory$authorization_ui_renvalioReleaseFactory(
      ResetPasswordModule module, Provider<AccountRepository> repositoryProvider,
      Provider<AuthEventLogger> authEventLoggerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.authEventLoggerProvider = authEventLoggerProvider;
  }

  @Override
  public ResetPasswordViewModelFactory get() {
    // Both providers are read on every call, so the caller's wrapping of those providers decides
    // whether the repository and logger are shared.
    return providesChangePasswordViewModelFactory$authorization_ui_renvalioRelease(module, repositoryProvider.get(), authEventLoggerProvider.get());
  }

  public static ResetPasswordModule_ProvidesChangePasswordViewModelFactory$authorization_ui_renvalioReleaseFactory create(
      ResetPasswordModule module, Provider<AccountRepository> repositoryProvider,
      Provider<AuthEventLogger> authEventLoggerProvider) {
    return new ResetPasswordModule_ProvidesChangePasswordViewModelFactory$authorization_ui_renvalioReleaseFactory(module, repositoryProvider, authEventLoggerProvider);
  }

  public static ResetPasswordViewModelFactory providesChangePasswordViewModelFactory$authorization_ui_renvalioRelease(
      ResetPasswordModule instance, AccountRepository repository, AuthEventLogger authEventLogger) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers never receive a null factory.
    return Preconditions.checkNotNull(instance.providesChangePasswordViewModelFactory$authorization_ui_renvalioRelease(repository, authEventLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
