/*
 * Dagger factory for a String that the static
 * MenuModule.providesFromFormat$authorization_ui_renvalioRelease produces from a Context. Each get
 * obtains a Context from the provider and calls the module again.
 */
package com.renvalio.menu.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvidesFromFormat$menu_renvalioReleaseFactory
    implements Factory<String> {
  private final Provider<Context> contextProvider;

  public MenuModule_ProvidesFromFormat$menu_renvalioReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesFromFormat$menu_renvalioRelease(contextProvider.get());
  }

  public static MenuModule_ProvidesFromFormat$menu_renvalioReleaseFactory create(
      Provider<Context> contextProvider) {
    return new MenuModule_ProvidesFromFormat$menu_renvalioReleaseFactory(contextProvider);
  }

  public static String providesFromFormat$menu_renvalioRelease(Context context) {
    // checkNotNull rejects a null String by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(MenuModule.providesFromFormat$authorization_ui_renvalioRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
