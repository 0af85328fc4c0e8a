/*
 * Dagger factory for a String computed by the static
 * MenuModule.providesDefaultCrossSell$authorization_ui_renvalioRelease from a Context. Each get
 * resolves the Context from its provider and calls the module again.
 */
package com.renvalio.menu.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvidesDefaultCrossSell$menu_renvalioReleaseFactory
    implements Factory<String> {
  private final Provider<Context> contextProvider;

  public MenuModule_ProvidesDefaultCrossSell$menu_renvalioReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesDefaultCrossSell$menu_renvalioRelease(contextProvider.get());
  }

  public static MenuModule_ProvidesDefaultCrossSell$menu_renvalioReleaseFactory create(
      Provider<Context> contextProvider) {
    return new MenuModule_ProvidesDefaultCrossSell$menu_renvalioReleaseFactory(contextProvider);
  }

  public static String providesDefaultCrossSell$menu_renvalioRelease(Context context) {
    // A null String from the module becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(MenuModule.providesDefaultCrossSell$authorization_ui_renvalioRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
