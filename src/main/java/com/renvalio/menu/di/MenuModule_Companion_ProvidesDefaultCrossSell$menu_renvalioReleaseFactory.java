/*
 * Dagger factory for a String that the MenuModule companion object derives from an Android
 * Context. It keeps the companion instance and a Context provider, and on each get it calls the
 * companion's providesDefaultCrossSell$authorization_ui_renvalioRelease with a freshly provided
 * Context.
 */
package com.renvalio.menu.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_Companion_ProvidesDefaultCrossSell$menu_renvalioReleaseFactory
    implements Factory<String> {
  private final MenuModule.Companion companion;

  private final Provider<Context> contextProvider;

  public MenuModule_Companion_ProvidesDefaultCrossSell$menu_renvalioReleaseFactory(
      MenuModule.Companion companion, Provider<Context> contextProvider) {
    this.companion = companion;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesDefaultCrossSell$menu_renvalioRelease(companion, contextProvider.get());
  }

  public static MenuModule_Companion_ProvidesDefaultCrossSell$menu_renvalioReleaseFactory create(
      MenuModule.Companion companion, Provider<Context> contextProvider) {
    return new MenuModule_Companion_ProvidesDefaultCrossSell$menu_renvalioReleaseFactory(companion, contextProvider);
  }

  public static String providesDefaultCrossSell$menu_renvalioRelease(MenuModule.Companion instance,
      Context context) {
    // The call goes through the companion instance passed in rather than a static method, so a
    // null instance would throw NullPointerException. A null String result throws it too.
    return Preconditions.checkNotNull(instance.providesDefaultCrossSell$authorization_ui_renvalioRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
