/*
 * Supplies NativeCheckoutPresenter instances through Dagger's Factory interface using only the
 * stored module. No providers are needed because the module method takes no arguments, so each
 * get() just calls it.
 */
package com.renvalio.app.feature.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no providers; each get() asks the module for a new presenter.
 */
public final class NativeCheckoutModule_ProvideNativeCheckoutPresenterFactory implements Factory<NativeCheckoutPresenter> {
  private final NativeCheckoutModule module;

  public NativeCheckoutModule_ProvideNativeCheckoutPresenterFactory(NativeCheckoutModule module) {
    this.module = module;
  }

  public static NativeCheckoutModule_ProvideNativeCheckoutPresenterFactory create(
      NativeCheckoutModule module) {
    return new NativeCheckoutModule_ProvideNativeCheckoutPresenterFactory(module);
  }

  public static NativeCheckoutPresenter provideNativeCheckoutPresenter(
      NativeCheckoutModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of handing null on.
    return Preconditions.checkNotNull(instance.provideNativeCheckoutPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NativeCheckoutPresenter get() {
    return provideNativeCheckoutPresenter(module);
  }
}
