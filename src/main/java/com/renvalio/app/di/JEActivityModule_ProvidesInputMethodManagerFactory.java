/*
 * Dagger Factory for InputMethodManager that takes the Application from its provider and asks the
 * module to look up the input method service through it.
 */
package com.renvalio.app.di;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JEActivityModule_ProvidesInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final JEActivityModule module;

  private final Provider<Application> applicationProvider;

  public JEActivityModule_ProvidesInputMethodManagerFactory(
      JEActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputMethodManager get() {
    return providesInputMethodManager(module, applicationProvider.get());
  }

  public static JEActivityModule_ProvidesInputMethodManagerFactory create(
      JEActivityModule module, Provider<Application> applicationProvider) {
    return new JEActivityModule_ProvidesInputMethodManagerFactory(module, applicationProvider);
  }

  public static InputMethodManager providesInputMethodManager(
      JEActivityModule instance, Application application) {
    // The module casts the result of getSystemService; if that lookup returns null, checkNotNull
    // throws NullPointerException here rather than letting null reach Keyboard or other consumers.
    return Preconditions.checkNotNull(instance.providesInputMethodManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
