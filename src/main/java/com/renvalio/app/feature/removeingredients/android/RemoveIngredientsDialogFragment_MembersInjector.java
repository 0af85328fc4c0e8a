/*
 * Injects the fragment's three dependency fields from providers: injectMembers takes one value
 * from each provider and assigns it through the matching static inject method. The fields are
 * written directly, so they must stay non-private and in this package.
 */
package com.renvalio.app.feature.removeingredients.android;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.feature.removeingredients.mvp.contract.Interactor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveIngredientsDialogFragment_MembersInjector implements MembersInjector<RemoveIngredientsDialogFragment> {
  private final Provider<Interactor.ValidateIngredient> validateIngredientProvider;

  private final Provider<Interactor.RemovePrefixes> removePrefixesProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public RemoveIngredientsDialogFragment_MembersInjector(Provider<Interactor.ValidateIngredient> validateIngredientProvider, Provider<Interactor.RemovePrefixes> removePrefixesProvider, Provider<EventLogger> eventLoggerProvider) {
    this.validateIngredientProvider = validateIngredientProvider;
    this.removePrefixesProvider = removePrefixesProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Factory form of the constructor, taking the same three providers.
   */
  public static MembersInjector<RemoveIngredientsDialogFragment> create(Provider<Interactor.ValidateIngredient> validateIngredientProvider, Provider<Interactor.RemovePrefixes> removePrefixesProvider, Provider<EventLogger> eventLoggerProvider) {
    return new RemoveIngredientsDialogFragment_MembersInjector(validateIngredientProvider, removePrefixesProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(RemoveIngredientsDialogFragment instance) {
    // Each provider is asked once per injection, in the order validator, prefix remover, event
    // logger.
    injectValidateIngredient(instance, validateIngredientProvider.get());
    injectRemovePrefixes(instance, removePrefixesProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  /**
   * Sets a single field without going through a provider, for callers that already hold the value.
   */
  public static void injectValidateIngredient(RemoveIngredientsDialogFragment instance, Interactor.ValidateIngredient validateIngredient) {
    instance.validateIngredient = validateIngredient;
  }

  public static void injectRemovePrefixes(RemoveIngredientsDialogFragment instance, Interactor.RemovePrefixes removePrefixes) {
    instance.removePrefixes = removePrefixes;
  }

  public static void injectEventLogger(RemoveIngredientsDialogFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
