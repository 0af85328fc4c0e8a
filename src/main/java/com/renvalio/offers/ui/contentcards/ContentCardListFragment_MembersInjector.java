/*
 * Sets the three injected fields of a ContentCardListFragment after the fragment already exists,
 * not through its constructor. create stores one provider per field. injectMembers asks each
 * provider for a value and passes it to a static setter, which writes the fragment field directly.
 * Each static setter can also be called alone to set one field without touching the others.
 */
package com.renvalio.offers.ui.contentcards;

import com.renvalio.offers.analytics.CardAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentCardListFragment_MembersInjector implements MembersInjector<ContentCardListFragment> {
  private final Provider<ContentCardsViewBindingHandler> bindingHandlerProvider;

  private final Provider<ContentCardsUpdateHandler> updateHandlerProvider;

  private final Provider<CardAnalytics> analyticsProvider;

  public ContentCardListFragment_MembersInjector(
      Provider<ContentCardsViewBindingHandler> bindingHandlerProvider,
      Provider<ContentCardsUpdateHandler> updateHandlerProvider,
      Provider<CardAnalytics> analyticsProvider) {
    this.bindingHandlerProvider = bindingHandlerProvider;
    this.updateHandlerProvider = updateHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ContentCardListFragment> create(
      Provider<ContentCardsViewBindingHandler> bindingHandlerProvider,
      Provider<ContentCardsUpdateHandler> updateHandlerProvider,
      Provider<CardAnalytics> analyticsProvider) {
    return new ContentCardListFragment_MembersInjector(bindingHandlerProvider, updateHandlerProvider, analyticsProvider);
  }

  /**
   * Fields are filled in a fixed order: binding handler, then update handler, then analytics. No
   * value is checked for null, so whatever a provider returns is stored as is. Calling this again
   * replaces all three fields with fresh provider values.
   */
  @Override
  public void injectMembers(ContentCardListFragment instance) {
    injectBindingHandler(instance, bindingHandlerProvider.get());
    injectUpdateHandler(instance, updateHandlerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so bindingHandler, updateHandler and analytics on
   * ContentCardListFragment must stay visible to this package; making any of them private stops
   * this class from compiling.
   */
  public static void injectBindingHandler(ContentCardListFragment instance,
      ContentCardsViewBindingHandler bindingHandler) {
    instance.bindingHandler = bindingHandler;
  }

  public static void injectUpdateHandler(ContentCardListFragment instance,
      ContentCardsUpdateHandler updateHandler) {
    instance.updateHandler = updateHandler;
  }

  public static void injectAnalytics(ContentCardListFragment instance, CardAnalytics analytics) {
    instance.analytics = analytics;
  }
}
