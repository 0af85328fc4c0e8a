/*
 * Builds CardAuthValidator objects for Dagger from a single AuthStateProvider provider. get asks
 * the provider once per call and passes the value to newInstance, which calls the validator
 * constructor.
 */
package com.renvalio.offers.ui.contentcards.processing;

import com.renvalio.network.AuthStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardAuthValidator_Factory implements Factory<CardAuthValidator> {
  private final Provider<AuthStateProvider> authStateProvider;

  public CardAuthValidator_Factory(Provider<AuthStateProvider> authStateProvider) {
    this.authStateProvider = authStateProvider;
  }

  /**
   * Each call yields a new validator, even when the provider hands back the same AuthStateProvider
   * every time.
   */
  @Override
  public CardAuthValidator get() {
    return newInstance(authStateProvider.get());
  }

  public static CardAuthValidator_Factory create(Provider<AuthStateProvider> authStateProvider) {
    return new CardAuthValidator_Factory(authStateProvider);
  }

  public static CardAuthValidator newInstance(AuthStateProvider authStateProvider) {
    return new CardAuthValidator(authStateProvider);
  }
}
