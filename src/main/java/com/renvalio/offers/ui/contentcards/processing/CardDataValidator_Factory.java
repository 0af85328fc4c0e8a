/*
 * Builds CardDataValidator objects for Dagger; the validator takes no constructor arguments, so
 * the factory needs no providers.
 */
package com.renvalio.offers.ui.contentcards.processing;

import dagger.internal.Factory;

public final class CardDataValidator_Factory implements Factory<CardDataValidator> {
  /**
   * Having no fields, one factory serves every create call, but get still builds a new validator
   * each time.
   */
  private static final CardDataValidator_Factory INSTANCE = new CardDataValidator_Factory();

  @Override
  public CardDataValidator get() {
    return newInstance();
  }

  public static CardDataValidator_Factory create() {
    return INSTANCE;
  }

  public static CardDataValidator newInstance() {
    return new CardDataValidator();
  }
}
