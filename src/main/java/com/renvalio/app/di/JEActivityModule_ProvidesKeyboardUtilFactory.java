/*
 * Dagger Factory for Keyboard: get fetches an InputMethodManager from its provider and the module
 * wraps it in a new Keyboard.
 */
package com.renvalio.app.di;

import android.view.inputmethod.InputMethodManager;

import com.renvalio.utilities.ui.Keyboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JEActivityModule_ProvidesKeyboardUtilFactory implements Factory<Keyboard> {
  private final JEActivityModule module;

  /**
   * Resolved again on every get, so each Keyboard this factory builds triggers another
   * InputMethodManager lookup through this provider.
   */
  private final Provider<InputMethodManager> managerProvider;

  public JEActivityModule_ProvidesKeyboardUtilFactory(
      JEActivityModule module, Provider<InputMethodManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public Keyboard get() {
    return providesKeyboardUtil(module, managerProvider.get());
  }

  public static JEActivityModule_ProvidesKeyboardUtilFactory create(
      JEActivityModule module, Provider<InputMethodManager> managerProvider) {
    return new JEActivityModule_ProvidesKeyboardUtilFactory(module, managerProvider);
  }

  public static Keyboard providesKeyboardUtil(
      JEActivityModule instance, InputMethodManager inputMethodManager) {
    // The module always returns a newly constructed Keyboard, so for the current method body this
    // null check never fails.
    return Preconditions.checkNotNull(instance.providesKeyboardUtil(inputMethodManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
