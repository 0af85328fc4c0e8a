/*
 * Builds CardSortKeyFormatter objects for Dagger; the formatter takes no constructor arguments, so
 * the factory holds no providers.
 */
package com.renvalio.offers.ui.contentcards.processing;

import dagger.internal.Factory;

public final class CardSortKeyFormatter_Factory implements Factory<CardSortKeyFormatter> {
  /**
   * Shared by every create call because the factory has no fields; each get still returns a new
   * formatter.
   */
  private static final CardSortKeyFormatter_Factory INSTANCE = new CardSortKeyFormatter_Factory();

  @Override
  public CardSortKeyFormatter get() {
    return newInstance();
  }

  public static CardSortKeyFormatter_Factory create() {
    return INSTANCE;
  }

  public static CardSortKeyFormatter newInstance() {
    return new CardSortKeyFormatter();
  }
}
