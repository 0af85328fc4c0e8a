/*
 * Supplies an IntentNavigationResolver by calling the no-argument provides method on the stored
 * AccountActivityModule instance. It has no other dependencies, so get() is only that call plus a
 * null check.
 */
package com.renvalio.authorization.ui.activity.di;

import com.renvalio.authorization.ui.activity.IntentNavigationResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountActivityModule_ProvidesIntentNavigationResolver$authorization_ui_renvalioReleaseFactory implements Factory<IntentNavigationResolver> {
  private final AccountActivityModule module;

  public AccountActivityModule_ProvidesIntentNavigationResolver$authorization_ui_renvalioReleaseFactory(
      AccountActivityModule module) {
    this.module = module;
  }

  @Override
  public IntentNavigationResolver get() {
    // Each get() invokes the module again; whether the same resolver object comes back is decided
    // by the module, not here.
    return providesIntentNavigationResolver$authorization_ui_renvalioRelease(module);
  }

  public static AccountActivityModule_ProvidesIntentNavigationResolver$authorization_ui_renvalioReleaseFactory create(
      AccountActivityModule module) {
    return new AccountActivityModule_ProvidesIntentNavigationResolver$authorization_ui_renvalioReleaseFactory(module);
  }

  public static IntentNavigationResolver providesIntentNavigationResolver$authorization_ui_renvalioRelease(
      AccountActivityModule instance) {
    // A null from the module becomes a NullPointerException carrying this message, not a null
    // result.
    return Preconditions.checkNotNull(instance.providesIntentNavigationResolver$authorization_ui_renvalioRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
