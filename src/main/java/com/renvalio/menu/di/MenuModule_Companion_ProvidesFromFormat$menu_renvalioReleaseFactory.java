/*
 * Dagger factory for a String that the MenuModule companion object builds from a Context. It holds
 * the companion and a Context provider, and delegates each get to the companion's
 * providesFromFormat$authorization_ui_renvalioRelease.
 */
package com.renvalio.menu.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_Companion_ProvidesFromFormat$menu_renvalioReleaseFactory
    implements Factory<String> {
  private final MenuModule.Companion companion;

  private final Provider<Context> contextProvider;

  public MenuModule_Companion_ProvidesFromFormat$menu_renvalioReleaseFactory(
      MenuModule.Companion companion, Provider<Context> contextProvider) {
    this.companion = companion;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Resolves the Context anew on every get. The factory itself caches no value.
    return providesFromFormat$menu_renvalioRelease(companion, contextProvider.get());
  }

  public static MenuModule_Companion_ProvidesFromFormat$menu_renvalioReleaseFactory create(
      MenuModule.Companion companion, Provider<Context> contextProvider) {
    return new MenuModule_Companion_ProvidesFromFormat$menu_renvalioReleaseFactory(companion, contextProvider);
  }

  public static String providesFromFormat$menu_renvalioRelease(MenuModule.Companion instance,
      Context context) {
    // checkNotNull turns a null String from the companion into a NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(instance.providesFromFormat$authorization_ui_renvalioRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
