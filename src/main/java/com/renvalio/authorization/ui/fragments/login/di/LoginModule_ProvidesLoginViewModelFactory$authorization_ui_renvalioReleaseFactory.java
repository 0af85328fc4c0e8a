/*
 * Builds the LoginViewModelFactory through LoginModule from five dependencies: SmartLock,
 * preferences, an AuthEventLogger, a ConnectionResultValidator and a SmartLockHandler. get()
 * resolves each provider and passes the values, together with the module, to the static helper.
 * The helper calls the module's provides method and rejects null. The validator arrives through
 * its own provider like the other dependencies, so this class does not know how it is built.
 */
package com.renvalio.authorization.ui.fragments.login.di;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.ui.common.SmartLockHandler;
import com.renvalio.authorization.ui.fragments.login.interactor.ConnectionResultValidator;
import com.renvalio.authorization.ui.fragments.login.viewmodel.LoginViewModelFactory;
import com.renvalio.authorization.ui.smartlock.SmartLock;
import com.renvalio.authorization.ui.tracking.AuthEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidesLoginViewModelFactory$authorization_ui_renvalioReleaseFactory implements Factory<LoginViewModelFactory> {
  private final LoginModule module;

  private final Provider<SmartLock> smartLockProvider;

  private final Provider<RenvaLioPreferences> prefsProvider;

  private final Provider<AuthEventLogger> authEventLoggerProvider;

  /**
   * Resolved only inside get(), so a validator is obtained each time a view-model factory is
   * built, not once per instance of this class.
   */
  private final Provider<ConnectionResultValidator> connectionResultValidatorProvider;

  private final Provider<SmartLockHandler> smartLockHandlerProvider;

  public LoginModule_ProvidesLoginViewModelFactory$authorization_ui_renvalioReleaseFactory(
      LoginModule module, Provider<SmartLock> smartLockProvider,
      Provider<RenvaLioPreferences> prefsProvider, Provider<AuthEventLogger> authEventLoggerProvider,
      Provider<ConnectionResultValidator> connectionResultValidatorProvider,
      Provider<SmartLockHandler> smartLockHandlerProvider) {
    // Stores all six references unchecked; a null module fails only when get() calls the provides
    // method on it.
    this.module = module;
    this.smartLockProvider = smartLockProvider;
    this.prefsProvider = prefsProvider;
    this.authEventLoggerProvider = authEventLoggerProvider;
    this.connectionResultValidatorProvider = connectionResultValidatorProvider;
    this.smartLockHandlerProvider = smartLockHandlerProvider;
  }

  @Override
  public LoginViewModelFactory get() {
    // Providers are resolved left to right: SmartLock, prefs, logger, validator, handler. If one
    // throws, the providers after it are never called and neither is the module.
    return providesLoginViewModelFactory$authorization_ui_renvalioRelease(module, smartLockProvider.get(), prefsProvider.get(), authEventLoggerProvider.get(), connectionResultValidatorProvider.get(), smartLockHandlerProvider.get());
  }

  public static LoginModule_ProvidesLoginViewModelFactory$authorization_ui_renvalioReleaseFactory create(
      LoginModule module, Provider<SmartLock> smartLockProvider,
      Provider<RenvaLioPreferences> prefsProvider,
      Provider<AuthEventLogger> authEventLoggerProvider,
      Provider<ConnectionResultValidator> connectionResultValidatorProvider,
      Provider<SmartLockHandler> smartLockHandlerProvider) {
    // Returns a new instance each time with the same providers, so two results built from equal
    // arguments behave the same but are separate objects.
    return new LoginModule_ProvidesLoginViewModelFactory$authorization_ui_renvalioReleaseFactory(module, smartLockProvider, prefsProvider, authEventLoggerProvider, connectionResultValidatorProvider, smartLockHandlerProvider);
  }

  public static LoginViewModelFactory providesLoginViewModelFactory$authorization_ui_renvalioRelease(
      LoginModule instance, SmartLock smartLock, RenvaLioPreferences prefs,
      AuthEventLogger authEventLogger,
      ConnectionResultValidator connectionResultValidator,
      SmartLockHandler smartLockHandler) {
    // Throws a NullPointerException with this message if the module returns null, so get() never
    // yields null.
    return Preconditions.checkNotNull(instance.providesLoginViewModelFactory$authorization_ui_renvalioRelease(smartLock, prefs, authEventLogger, connectionResultValidator, smartLockHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
