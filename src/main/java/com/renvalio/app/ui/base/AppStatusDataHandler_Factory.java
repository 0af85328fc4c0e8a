/*
 * Dagger factory for AppStatusDataHandler. get reads the preferences provider on every call and
 * returns a new handler each time, with no caching. newInstance builds a handler from preferences
 * already in hand, and create only wraps the provider.
 */
package com.renvalio.app.ui.base;

import com.renvalio.app.content.RenvaLioPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStatusDataHandler_Factory implements Factory<AppStatusDataHandler> {
  private final Provider<RenvaLioPreferences> preferencesProvider;

  public AppStatusDataHandler_Factory(Provider<RenvaLioPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppStatusDataHandler get() {
    return newInstance(preferencesProvider.get());
  }

  public static AppStatusDataHandler_Factory create(Provider<RenvaLioPreferences> preferencesProvider) {
    return new AppStatusDataHandler_Factory(preferencesProvider);
  }

  public static AppStatusDataHandler newInstance(RenvaLioPreferences preferences) {
    return new AppStatusDataHandler(preferences);
  }
}
