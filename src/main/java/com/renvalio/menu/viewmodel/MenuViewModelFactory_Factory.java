/*
 * Supplies MenuViewModelFactory objects, which take the largest dependency set in this package: a
 * menu repository, a basket cache, seven use cases, eleven mappers, two loggers, a TimerWrapper
 * and Android SharedPreferences. The constructor and create() store twenty-four providers without
 * calling any of them. Each get() resolves all twenty-four in declaration order and passes the
 * results positionally to newInstance, which forwards them to the MenuViewModelFactory
 * constructor. Adding or removing a dependency means changing, in step, the field list, both
 * provider parameter lists, the get() argument list and the newInstance signature and constructor
 * call.
 */
package com.renvalio.menu.viewmodel;

import android.content.SharedPreferences;

import com.renvalio.analytics.EventLogger;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.logging.CrashLogger;
import com.renvalio.menu.domain.AddToBasketUseCase;
import com.renvalio.menu.domain.CrossSellUseCase;
import com.renvalio.menu.domain.GetBasketUseCase;
import com.renvalio.menu.domain.RemoveFromBasketUseCase;
import com.renvalio.menu.domain.SwitchMenuUseCase;
import com.renvalio.menu.domain.SwitchServiceTypeUseCase;
import com.renvalio.menu.domain.UpdateBasketUseCase;
import com.renvalio.menu.domain.mapper.ServiceTypeHintMapper;
import com.renvalio.menu.model.mapper.DisplayBasketMapper;
import com.renvalio.menu.model.mapper.DisplayBasketTrayMapper;
import com.renvalio.menu.model.mapper.DisplayCategoryQuantitiesMapper;
import com.renvalio.menu.model.mapper.DisplayCheckoutDataMapper;
import com.renvalio.menu.model.mapper.DisplayComplexItemMapper;
import com.renvalio.menu.model.mapper.DisplayErrorMapper;
import com.renvalio.menu.model.mapper.DisplayItemsMapper;
import com.renvalio.menu.model.mapper.DisplayMenuMapper;
import com.renvalio.menu.model.mapper.DisplayMenuOverrideMapper;
import com.renvalio.menu.model.mapper.DisplayReviewsMapper;
import com.renvalio.menu.repository.MenuRepository;
import com.renvalio.menu.ui.util.TimerWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModelFactory_Factory implements Factory<MenuViewModelFactory> {
  /**
   * The repository and cache providers come first, so on each get() call they are resolved before
   * any use case or mapper.
   */
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<BasketCache> basketCacheProvider;

  /**
   * Seven use-case providers follow, from GetBasketUseCase through CrossSellUseCase, all from the
   * menu domain package; each is queried once per get() call.
   */
  private final Provider<GetBasketUseCase> getBasketUseCaseProvider;

  private final Provider<AddToBasketUseCase> addToBasketUseCaseProvider;

  private final Provider<UpdateBasketUseCase> updateBasketUseCaseProvider;

  private final Provider<RemoveFromBasketUseCase> removeFromBasketUseCaseProvider;

  private final Provider<SwitchServiceTypeUseCase> switchServiceTypeUseCaseProvider;

  private final Provider<SwitchMenuUseCase> switchMenuUseCaseProvider;

  private final Provider<CrossSellUseCase> crossSellUseCaseProvider;

  /**
   * Ten display-mapper providers, from DisplayMenuMapper through DisplayErrorMapper, are resolved
   * next, in this field order.
   */
  private final Provider<DisplayMenuMapper> displayMenuMapperProvider;

  private final Provider<DisplayMenuOverrideMapper> displayMenuOverrideMapperProvider;

  private final Provider<DisplayItemsMapper> displayItemsMapperProvider;

  private final Provider<DisplayBasketTrayMapper> displayBasketTrayMapperProvider;

  /**
   * DisplayBasketTrayMapper and DisplayBasketMapper are distinct types with separate providers, so
   * each get() fetches both.
   */
  private final Provider<DisplayBasketMapper> displayBasketMapperProvider;

  private final Provider<DisplayCategoryQuantitiesMapper> displayCategoryQuantitiesMapperProvider;

  private final Provider<DisplayReviewsMapper> displayReviewsMapperProvider;

  private final Provider<DisplayCheckoutDataMapper> displayCheckoutDataMapperProvider;

  private final Provider<DisplayComplexItemMapper> displayComplexItemMapperProvider;

  private final Provider<DisplayErrorMapper> displayErrorMapperProvider;

  /**
   * The crash logger and the event logger are two separate dependencies with distinct types, each
   * from its own provider; EventLogger is the same type the complex-item factories also request.
   */
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * ServiceTypeHintMapper comes from the domain mapper package, unlike the display mappers above,
   * and is resolved after the loggers.
   */
  private final Provider<ServiceTypeHintMapper> serviceTypeHintMapperProvider;

  /**
   * TimerWrapper is the type TimerWrapper_Factory produces. When that factory backs this provider,
   * each get() here also builds a new TimerWrapper and resolves a PerformanceLogger for it.
   */
  private final Provider<TimerWrapper> timerWrapperProvider;

  /**
   * The Android preferences store is resolved last. SharedPreferences is an interface, so whatever
   * implementation the provider returns is passed through unchanged.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * create() and get() rely on this parameter order. All twenty-four types are distinct, so a
   * misplaced argument is rejected at compile time.
   */
  public MenuViewModelFactory_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<BasketCache> basketCacheProvider,
      Provider<GetBasketUseCase> getBasketUseCaseProvider,
      Provider<AddToBasketUseCase> addToBasketUseCaseProvider,
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider,
      Provider<RemoveFromBasketUseCase> removeFromBasketUseCaseProvider,
      Provider<SwitchServiceTypeUseCase> switchServiceTypeUseCaseProvider,
      Provider<SwitchMenuUseCase> switchMenuUseCaseProvider,
      Provider<CrossSellUseCase> crossSellUseCaseProvider,
      Provider<DisplayMenuMapper> displayMenuMapperProvider,
      Provider<DisplayMenuOverrideMapper> displayMenuOverrideMapperProvider,
      Provider<DisplayItemsMapper> displayItemsMapperProvider,
      Provider<DisplayBasketTrayMapper> displayBasketTrayMapperProvider,
      Provider<DisplayBasketMapper> displayBasketMapperProvider,
      Provider<DisplayCategoryQuantitiesMapper> displayCategoryQuantitiesMapperProvider,
      Provider<DisplayReviewsMapper> displayReviewsMapperProvider,
      Provider<DisplayCheckoutDataMapper> displayCheckoutDataMapperProvider,
      Provider<DisplayComplexItemMapper> displayComplexItemMapperProvider,
      Provider<DisplayErrorMapper> displayErrorMapperProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<ServiceTypeHintMapper> serviceTypeHintMapperProvider,
      Provider<TimerWrapper> timerWrapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Only references are stored and no provider is invoked until get(), so constructing this
    // object never triggers construction of the repository, use cases or mappers. No null check is
    // made; a null provider surfaces only when get() dereferences it.
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.basketCacheProvider = basketCacheProvider;
    this.getBasketUseCaseProvider = getBasketUseCaseProvider;
    this.addToBasketUseCaseProvider = addToBasketUseCaseProvider;
    this.updateBasketUseCaseProvider = updateBasketUseCaseProvider;
    this.removeFromBasketUseCaseProvider = removeFromBasketUseCaseProvider;
    this.switchServiceTypeUseCaseProvider = switchServiceTypeUseCaseProvider;
    this.switchMenuUseCaseProvider = switchMenuUseCaseProvider;
    this.crossSellUseCaseProvider = crossSellUseCaseProvider;
    this.displayMenuMapperProvider = displayMenuMapperProvider;
    this.displayMenuOverrideMapperProvider = displayMenuOverrideMapperProvider;
    this.displayItemsMapperProvider = displayItemsMapperProvider;
    this.displayBasketTrayMapperProvider = displayBasketTrayMapperProvider;
    this.displayBasketMapperProvider = displayBasketMapperProvider;
    this.displayCategoryQuantitiesMapperProvider = displayCategoryQuantitiesMapperProvider;
    this.displayReviewsMapperProvider = displayReviewsMapperProvider;
    this.displayCheckoutDataMapperProvider = displayCheckoutDataMapperProvider;
    this.displayComplexItemMapperProvider = displayComplexItemMapperProvider;
    this.displayErrorMapperProvider = displayErrorMapperProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.serviceTypeHintMapperProvider = serviceTypeHintMapperProvider;
    this.timerWrapperProvider = timerWrapperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Returns a new MenuViewModelFactory on every call; whether its dependencies are new too depends
   * on each provider's own binding.
   */
  @Override
  public MenuViewModelFactory get() {
    // Java evaluates these twenty-four provider calls left to right, so dependencies are obtained
    // in field order. If any provider throws, the later ones are never called, the objects already
    // obtained are dropped, and the exception propagates to the caller of get().
    return newInstance(menuRepositoryProvider.get(), basketCacheProvider.get(), getBasketUseCaseProvider.get(), addToBasketUseCaseProvider.get(), updateBasketUseCaseProvider.get(), removeFromBasketUseCaseProvider.get(), switchServiceTypeUseCaseProvider.get(), switchMenuUseCaseProvider.get(), crossSellUseCaseProvider.get(), displayMenuMapperProvider.get(), displayMenuOverrideMapperProvider.get(), displayItemsMapperProvider.get(), displayBasketTrayMapperProvider.get(), displayBasketMapperProvider.get(), displayCategoryQuantitiesMapperProvider.get(), displayReviewsMapperProvider.get(), displayCheckoutDataMapperProvider.get(), displayComplexItemMapperProvider.get(), displayErrorMapperProvider.get(), crashLoggerProvider.get(), eventLoggerProvider.get(), serviceTypeHintMapperProvider.get(), timerWrapperProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same twenty-four providers in the same order
   * and resolving none of them.
   */
  public static MenuViewModelFactory_Factory create(
      Provider<MenuRepository> menuRepositoryProvider, Provider<BasketCache> basketCacheProvider,
      Provider<GetBasketUseCase> getBasketUseCaseProvider,
      Provider<AddToBasketUseCase> addToBasketUseCaseProvider,
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider,
      Provider<RemoveFromBasketUseCase> removeFromBasketUseCaseProvider,
      Provider<SwitchServiceTypeUseCase> switchServiceTypeUseCaseProvider,
      Provider<SwitchMenuUseCase> switchMenuUseCaseProvider,
      Provider<CrossSellUseCase> crossSellUseCaseProvider,
      Provider<DisplayMenuMapper> displayMenuMapperProvider,
      Provider<DisplayMenuOverrideMapper> displayMenuOverrideMapperProvider,
      Provider<DisplayItemsMapper> displayItemsMapperProvider,
      Provider<DisplayBasketTrayMapper> displayBasketTrayMapperProvider,
      Provider<DisplayBasketMapper> displayBasketMapperProvider,
      Provider<DisplayCategoryQuantitiesMapper> displayCategoryQuantitiesMapperProvider,
      Provider<DisplayReviewsMapper> displayReviewsMapperProvider,
      Provider<DisplayCheckoutDataMapper> displayCheckoutDataMapperProvider,
      Provider<DisplayComplexItemMapper> displayComplexItemMapperProvider,
      Provider<DisplayErrorMapper> displayErrorMapperProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<ServiceTypeHintMapper> serviceTypeHintMapperProvider,
      Provider<TimerWrapper> timerWrapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // No validation happens here; every provider is stored as given and is only dereferenced when
    // get() runs.
    return new MenuViewModelFactory_Factory(menuRepositoryProvider, basketCacheProvider, getBasketUseCaseProvider, addToBasketUseCaseProvider, updateBasketUseCaseProvider, removeFromBasketUseCaseProvider, switchServiceTypeUseCaseProvider, switchMenuUseCaseProvider, crossSellUseCaseProvider, displayMenuMapperProvider, displayMenuOverrideMapperProvider, displayItemsMapperProvider, displayBasketTrayMapperProvider, displayBasketMapperProvider, displayCategoryQuantitiesMapperProvider, displayReviewsMapperProvider, displayCheckoutDataMapperProvider, displayComplexItemMapperProvider, displayErrorMapperProvider, crashLoggerProvider, eventLoggerProvider, serviceTypeHintMapperProvider, timerWrapperProvider, sharedPreferencesProvider);
  }

  /**
   * Takes already-built dependencies, so a caller can construct the view-model factory without any
   * providers, for example with hand-made instances. Arguments must follow the
   * MenuViewModelFactory constructor's order.
   */
  public static MenuViewModelFactory newInstance(MenuRepository menuRepository,
      BasketCache basketCache, GetBasketUseCase getBasketUseCase,
      AddToBasketUseCase addToBasketUseCase, UpdateBasketUseCase updateBasketUseCase,
      RemoveFromBasketUseCase removeFromBasketUseCase,
      SwitchServiceTypeUseCase switchServiceTypeUseCase, SwitchMenuUseCase switchMenuUseCase,
      CrossSellUseCase crossSellUseCase, DisplayMenuMapper displayMenuMapper,
      DisplayMenuOverrideMapper displayMenuOverrideMapper,
      DisplayItemsMapper displayItemsMapper,
      DisplayBasketTrayMapper displayBasketTrayMapper, DisplayBasketMapper displayBasketMapper,
      DisplayCategoryQuantitiesMapper displayCategoryQuantitiesMapper,
      DisplayReviewsMapper displayReviewsMapper,
      DisplayCheckoutDataMapper displayCheckoutDataMapper,
      DisplayComplexItemMapper displayComplexItemMapper, DisplayErrorMapper displayErrorMapper,
      CrashLogger crashLogger, EventLogger eventLogger,
      ServiceTypeHintMapper serviceTypeHintMapper, TimerWrapper timerWrapper,
      SharedPreferences sharedPreferences) {
    // Each argument is forwarded untouched, so the view-model factory receives the exact objects
    // supplied, in the same positions.
    return new MenuViewModelFactory(menuRepository, basketCache, getBasketUseCase, addToBasketUseCase, updateBasketUseCase, removeFromBasketUseCase, switchServiceTypeUseCase, switchMenuUseCase, crossSellUseCase, displayMenuMapper, displayMenuOverrideMapper, displayItemsMapper, displayBasketTrayMapper, displayBasketMapper, displayCategoryQuantitiesMapper, displayReviewsMapper, displayCheckoutDataMapper, displayComplexItemMapper, displayErrorMapper, crashLogger, eventLogger, serviceTypeHintMapper, timerWrapper, sharedPreferences);
  }
}
