/*
 * Supplies a ResetBundleValidator by asking a ResetPasswordModule for one. get() and the static
 * helper both route through the module method, which takes no arguments.
 */
package com.renvalio.authorization.ui.fragments.resetpassword.di;

import com.renvalio.authorization.ui.fragments.resetpassword.interactor.ResetBundleValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordModule_ProvidesResetBundleValidator$authorization_ui_renvalioReleaseFactory implements Factory<ResetBundleValidator> {
  private final ResetPasswordModule module;

  public ResetPasswordModule_ProvidesResetBundleValidator$authorization_ui_renvalioReleaseFactory(
      ResetPasswordModule module) {
    this.module = module;
  }

  @Override
  public ResetBundleValidator get() {
    return providesResetBundleValidator$authorization_ui_renvalioRelease(module);
  }

  public static ResetPasswordModule_ProvidesResetBundleValidator$authorization_ui_renvalioReleaseFactory create(
      ResetPasswordModule module) {
    return new ResetPasswordModule_ProvidesResetBundleValidator$authorization_ui_renvalioReleaseFactory(module);
  }

  public static ResetBundleValidator providesResetBundleValidator$authorization_ui_renvalioRelease(
      ResetPasswordModule instance) {
    // A null return from the module is turned into a NullPointerException with this message
    // instead of being handed to the caller.
    return Preconditions.checkNotNull(instance.providesResetBundleValidator$authorization_ui_renvalioRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
