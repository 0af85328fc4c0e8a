/*
 * Assigns BasketActivity's two package-private fields from providers captured at construction.
 * Each injectMembers call reads both providers again, the intents provider first and then the
 * preferences provider. The injector keeps no values of its own between calls.
 */
package com.renvalio.app.ui;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.content.RenvaLioPreferences;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketActivity_MembersInjector implements MembersInjector<BasketActivity> {
  private final Provider<IntentCreator> mIntentsProvider;

  private final Provider<RenvaLioPreferences> mPreferencesProvider;

  public BasketActivity_MembersInjector(Provider<IntentCreator> mIntentsProvider, Provider<RenvaLioPreferences> mPreferencesProvider) {
    this.mIntentsProvider = mIntentsProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  /**
   * Static counterpart of the constructor that returns the injector through the MembersInjector
   * interface.
   */
  public static MembersInjector<BasketActivity> create(Provider<IntentCreator> mIntentsProvider, Provider<RenvaLioPreferences> mPreferencesProvider) {
    return new BasketActivity_MembersInjector(mIntentsProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(BasketActivity instance) {
    injectMIntents(instance, mIntentsProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  /**
   * The static setters let a caller assign one field without building an injector; each overwrites
   * whatever the field held before.
   */
  public static void injectMIntents(BasketActivity instance, IntentCreator mIntents) {
    instance.mIntents = mIntents;
  }

  public static void injectMPreferences(BasketActivity instance, RenvaLioPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
