/*
 * Builds ContentCardsUpdateHandler objects for Dagger from three providers: a CardDataValidator, a
 * CardAuthValidator and a CardSortKeyFormatter. create keeps the providers, and get draws one
 * value from each on every call. newInstance passes those values to the handler constructor in the
 * same order.
 */
package com.renvalio.offers.ui.contentcards;

import com.renvalio.offers.ui.contentcards.processing.CardAuthValidator;
import com.renvalio.offers.ui.contentcards.processing.CardDataValidator;
import com.renvalio.offers.ui.contentcards.processing.CardSortKeyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentCardsUpdateHandler_Factory implements Factory<ContentCardsUpdateHandler> {
  private final Provider<CardDataValidator> dataValidatorProvider;

  private final Provider<CardAuthValidator> authValidatorProvider;

  private final Provider<CardSortKeyFormatter> sortKeyFormatterProvider;

  public ContentCardsUpdateHandler_Factory(
      Provider<CardDataValidator> dataValidatorProvider,
      Provider<CardAuthValidator> authValidatorProvider,
      Provider<CardSortKeyFormatter> sortKeyFormatterProvider) {
    this.dataValidatorProvider = dataValidatorProvider;
    this.authValidatorProvider = authValidatorProvider;
    this.sortKeyFormatterProvider = sortKeyFormatterProvider;
  }

  /**
   * Providers are called in argument order, with the data validator first and the sort key
   * formatter last. Each call yields a new handler, and nothing is checked for null.
   */
  @Override
  public ContentCardsUpdateHandler get() {
    return newInstance(dataValidatorProvider.get(), authValidatorProvider.get(), sortKeyFormatterProvider.get());
  }

  public static ContentCardsUpdateHandler_Factory create(
      Provider<CardDataValidator> dataValidatorProvider,
      Provider<CardAuthValidator> authValidatorProvider,
      Provider<CardSortKeyFormatter> sortKeyFormatterProvider) {
    return new ContentCardsUpdateHandler_Factory(dataValidatorProvider, authValidatorProvider, sortKeyFormatterProvider);
  }

  /**
   * Argument order must match the ContentCardsUpdateHandler constructor. The three parameter types
   * all differ, so a mismatch fails to compile rather than silently swapping values.
   */
  public static ContentCardsUpdateHandler newInstance(CardDataValidator dataValidator,
      CardAuthValidator authValidator, CardSortKeyFormatter sortKeyFormatter) {
    return new ContentCardsUpdateHandler(dataValidator, authValidator, sortKeyFormatter);
  }
}
