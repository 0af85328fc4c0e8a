/*
 * Fills the @Inject fields of a RemoveIngredientsView from six providers. The constructor, or
 * create, stores one Provider per field. injectMembers then calls get on each provider and assigns
 * the result straight to the matching package-private field, in the order the fields are listed.
 * Each static inject method sets a single field, so a field can also be set on its own without
 * building the whole injector.
 */
package com.renvalio.app.feature.removeingredients.mvp.view;

import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.feature.removeingredients.mvp.contract.Interactor;
import com.renvalio.app.feature.removeingredients.mvp.model.util.IngredientsListConverter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveIngredientsView_MembersInjector implements MembersInjector<RemoveIngredientsView> {
  /**
   * Every provider is final and taken once at construction. get is called again on each
   * injectMembers, so whether a view gets a shared or a new object depends on how the component
   * binds that type.
   */
  private final Provider<Interactor.GetBasketItemRemoteId> getBasketItemRemoteIdProvider;

  private final Provider<Interactor.UpdateRemovedIngredients> updateRemovedIngredientsProvider;

  private final Provider<Interactor.PostRemovedIngredients> postRemovedIngredientsProvider;

  private final Provider<IngredientsListConverter> converterProvider;

  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<Bus> busProvider;

  /**
   * The argument order matches the field order and must match what create passes.
   */
  public RemoveIngredientsView_MembersInjector(
      Provider<Interactor.GetBasketItemRemoteId> getBasketItemRemoteIdProvider,
      Provider<Interactor.UpdateRemovedIngredients> updateRemovedIngredientsProvider,
      Provider<Interactor.PostRemovedIngredients> postRemovedIngredientsProvider,
      Provider<IngredientsListConverter> converterProvider,
      Provider<BasketManager> basketManagerProvider, Provider<Bus> busProvider) {
    this.getBasketItemRemoteIdProvider = getBasketItemRemoteIdProvider;
    this.updateRemovedIngredientsProvider = updateRemovedIngredientsProvider;
    this.postRemovedIngredientsProvider = postRemovedIngredientsProvider;
    this.converterProvider = converterProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static factory that only forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<RemoveIngredientsView> create(
      Provider<Interactor.GetBasketItemRemoteId> getBasketItemRemoteIdProvider,
      Provider<Interactor.UpdateRemovedIngredients> updateRemovedIngredientsProvider,
      Provider<Interactor.PostRemovedIngredients> postRemovedIngredientsProvider,
      Provider<IngredientsListConverter> converterProvider,
      Provider<BasketManager> basketManagerProvider, Provider<Bus> busProvider) {
    return new RemoveIngredientsView_MembersInjector(getBasketItemRemoteIdProvider, updateRemovedIngredientsProvider, postRemovedIngredientsProvider, converterProvider, basketManagerProvider, busProvider);
  }

  @Override
  public void injectMembers(RemoveIngredientsView instance) {
    // No null checks are made; each value from get is assigned as is, and a provider that throws
    // stops the remaining fields from being set.
    injectGetBasketItemRemoteId(instance, getBasketItemRemoteIdProvider.get());
    injectUpdateRemovedIngredients(instance, updateRemovedIngredientsProvider.get());
    injectPostRemovedIngredients(instance, postRemovedIngredientsProvider.get());
    injectConverter(instance, converterProvider.get());
    injectBasketManager(instance, basketManagerProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectGetBasketItemRemoteId(RemoveIngredientsView instance,
      Interactor.GetBasketItemRemoteId getBasketItemRemoteId) {
    // Direct field writes need this class to sit in the same package as RemoveIngredientsView,
    // since the fields have no access modifier and no setter.
    instance.getBasketItemRemoteIdInteractor = getBasketItemRemoteId;
  }

  public static void injectUpdateRemovedIngredients(RemoveIngredientsView instance,
      Interactor.UpdateRemovedIngredients updateRemovedIngredients) {
    instance.updateRemovedIngredientsInteractor = updateRemovedIngredients;
  }

  public static void injectPostRemovedIngredients(RemoveIngredientsView instance,
      Interactor.PostRemovedIngredients postRemovedIngredients) {
    instance.postRemovedIngredientsInteractor = postRemovedIngredients;
  }

  public static void injectConverter(RemoveIngredientsView instance,
      IngredientsListConverter converter) {
    instance.ingredientsListConverter = converter;
  }

  public static void injectBasketManager(RemoveIngredientsView instance,
      BasketManager basketManager) {
    instance.basketManager = basketManager;
  }

  public static void injectBus(RemoveIngredientsView instance, Bus bus) {
    instance.bus = bus;
  }
}
