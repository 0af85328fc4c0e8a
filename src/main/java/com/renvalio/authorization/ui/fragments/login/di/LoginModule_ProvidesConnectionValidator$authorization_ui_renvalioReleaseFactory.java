/*
 * Supplies the ConnectionResultValidator created by LoginModule. It takes no other dependencies,
 * so get() only calls the module through the static helper, which turns a null result into a
 * NullPointerException.
 */
package com.renvalio.authorization.ui.fragments.login.di;

import com.renvalio.authorization.ui.fragments.login.interactor.ConnectionResultValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvidesConnectionValidator$authorization_ui_renvalioReleaseFactory implements Factory<ConnectionResultValidator> {
  private final LoginModule module;

  public LoginModule_ProvidesConnectionValidator$authorization_ui_renvalioReleaseFactory(
      LoginModule module) {
    this.module = module;
  }

  @Override
  public ConnectionResultValidator get() {
    // Calls the module on every get(); whether callers share one validator depends only on the
    // module method.
    return providesConnectionValidator$authorization_ui_renvalioRelease(module);
  }

  public static LoginModule_ProvidesConnectionValidator$authorization_ui_renvalioReleaseFactory create(
      LoginModule module) {
    return new LoginModule_ProvidesConnectionValidator$authorization_ui_renvalioReleaseFactory(module);
  }

  public static ConnectionResultValidator providesConnectionValidator$authorization_ui_renvalioRelease(
      LoginModule instance) {
    // A null from the module fails here with this message instead of reaching callers.
    return Preconditions.checkNotNull(instance.providesConnectionValidator$authorization_ui_renvalioRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
