/*
 * Builds and injects the menu feature's objects for one Activity. A builder takes an AppComponent
 * and the Activity, and build() creates a component whose inject methods fill the fields of the
 * menu activity, its fragments and the item selectors. Each inject call walks a chain of private
 * factory methods that construct use cases, repositories, mappers and view binders anew on every
 * call. Those methods pull shared services such as formatters, loggers, Retrofit and coroutine
 * contexts from AppComponent, checking each for null. Only the cross-sell service and the
 * performance logger are kept for the component's lifetime: initialize() wraps both in
 * DoubleCheck, so each is created once, on first use.
 */
package com.renvalio.menu.di;

import android.app.Activity;

import com.renvalio.basketapi.network.api.BasketNetworkModule_ProvidesBasketService$basket_api_releaseFactory;
import com.renvalio.basketapi.network.api.BasketService;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.basketapi.repository.BasketLogger;
import com.renvalio.basketapi.repository.BasketRepository;
import com.renvalio.basketapi.repository.ErrorMapper;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.CheckoutDispatcher;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.RestaurantInfoDispatcher;
import com.renvalio.dispatcher.ReviewsDispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.experiment.fullstack.CrossSellFeature;
import com.renvalio.logging.performance.PerformanceLogger;
import com.renvalio.menu.domain.AddToBasketUseCase;
import com.renvalio.menu.domain.CrossSellUseCase;
import com.renvalio.menu.domain.GetBasketUseCase;
import com.renvalio.menu.domain.RemoveFromBasketUseCase;
import com.renvalio.menu.domain.SwitchMenuUseCase;
import com.renvalio.menu.domain.SwitchServiceTypeUseCase;
import com.renvalio.menu.domain.UpdateBasketUseCase;
import com.renvalio.menu.domain.mapper.BasketChangesMapper;
import com.renvalio.menu.domain.mapper.DomainCrossSellItemMapper;
import com.renvalio.menu.domain.mapper.DomainCrossSellMapper;
import com.renvalio.menu.domain.mapper.DomainItemMapper;
import com.renvalio.menu.domain.mapper.DomainMenuMapper;
import com.renvalio.menu.domain.mapper.ServiceTypeHintMapper;
import com.renvalio.menu.domain.mapper.ServiceTypeMapper;
import com.renvalio.menu.domain.resolver.CrossSellTimeResolver;
import com.renvalio.menu.domain.resolver.MenuScheduleResolver;
import com.renvalio.menu.domain.resolver.PreorderResolver;
import com.renvalio.menu.domain.resolver.TimeAndDayOfWeekResolver;
import com.renvalio.menu.model.mapper.DisplayBasketItemDetailsMapper;
import com.renvalio.menu.model.mapper.DisplayBasketMapper;
import com.renvalio.menu.model.mapper.DisplayBasketTrayMapper;
import com.renvalio.menu.model.mapper.DisplayCategoryBasketItemDetailsMapper;
import com.renvalio.menu.model.mapper.DisplayCategoryQuantitiesMapper;
import com.renvalio.menu.model.mapper.DisplayCheckoutDataMapper;
import com.renvalio.menu.model.mapper.DisplayComplexItemButtonMapper;
import com.renvalio.menu.model.mapper.DisplayComplexItemMapper;
import com.renvalio.menu.model.mapper.DisplayComplexItemSelectorMapper;
import com.renvalio.menu.model.mapper.DisplayErrorMapper;
import com.renvalio.menu.model.mapper.DisplayItemQualifiedResolver;
import com.renvalio.menu.model.mapper.DisplayItemsMapper;
import com.renvalio.menu.model.mapper.DisplayMenuMapper;
import com.renvalio.menu.model.mapper.DisplayMenuOverrideMapper;
import com.renvalio.menu.model.mapper.DisplayOfferMapper;
import com.renvalio.menu.model.mapper.DisplayReviewsMapper;
import com.renvalio.menu.model.mapper.DisplayTagMapper;
import com.renvalio.menu.network.api.CrossSellNetworkModule_ProvidesCrossSellService$menu_renvalioReleaseFactory;
import com.renvalio.menu.network.api.CrossSellService;
import com.renvalio.menu.network.api.MenuNetworkModule_ProvidesMenuService$menu_renvalioReleaseFactory;
import com.renvalio.menu.network.api.MenuService;
import com.renvalio.menu.network.mapper.AddDealMapper;
import com.renvalio.menu.network.mapper.AddProductMapper;
import com.renvalio.menu.network.mapper.UpdateDealMapper;
import com.renvalio.menu.network.mapper.UpdateProductMapper;
import com.renvalio.menu.repository.CrossSellRepository;
import com.renvalio.menu.repository.MenuLogger;
import com.renvalio.menu.repository.MenuRepository;
import com.renvalio.menu.ui.BasketFragment;
import com.renvalio.menu.ui.BasketFragment_MembersInjector;
import com.renvalio.menu.ui.ComplexItemSelector;
import com.renvalio.menu.ui.ComplexItemSelector_MembersInjector;
import com.renvalio.menu.ui.MenuActivity;
import com.renvalio.menu.ui.MenuActivity_MembersInjector;
import com.renvalio.menu.ui.MenuCategoryFragment;
import com.renvalio.menu.ui.MenuCategoryFragment_MembersInjector;
import com.renvalio.menu.ui.MenuLandingPageFragment;
import com.renvalio.menu.ui.MenuLandingPageFragment_MembersInjector;
import com.renvalio.menu.ui.SimpleItemSelector;
import com.renvalio.menu.ui.SimpleItemSelector_MembersInjector;
import com.renvalio.menu.ui.adapter.viewbinder.BasketItemBinder;
import com.renvalio.menu.ui.adapter.viewbinder.BasketSummaryBinder;
import com.renvalio.menu.ui.adapter.viewbinder.BasketSummaryFormatter;
import com.renvalio.menu.ui.adapter.viewbinder.CrossSellBinder;
import com.renvalio.menu.ui.adapter.viewbinder.ItemBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ButtonsBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ComplexItemBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.DealVariationBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.DealVariationMultipleBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.HeaderBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierHeaderBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierMultipleBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierSingleBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.QuantityModifierBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.RemoveItemBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.VariationBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.VariationHeaderBinder;
import com.renvalio.menu.ui.util.OfferBuilder;
import com.renvalio.menu.ui.util.ServiceInfoBuilder;
import com.renvalio.menu.ui.util.TimerWrapper;
import com.renvalio.menu.ui.viewbinder.BasketViewBinder;
import com.renvalio.menu.ui.viewbinder.ServiceTypeSwitchBinder;
import com.renvalio.menu.ui.viewbinder.SimpleItemSelectorViewBinder;
import com.renvalio.menu.viewmodel.ComplexItemViewModelFactory;
import com.renvalio.menu.viewmodel.DisplayComplexItemStateHandler;
import com.renvalio.menu.viewmodel.MenuViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Instances come only from builder(), because the constructor is private. The component has no
 * scope cache apart from the two DoubleCheck providers, so two inject calls never share a
 * repository, cache or mapper.
 */
public final class DaggerMenuComponent implements MenuComponent {
  /**
   * Source of every app-wide dependency. Nearly every factory method reads from it on each call
   * instead of keeping the result.
   */
  private final AppComponent appComponent;

  /**
   * The Activity given to the builder. It is handed to the binders that take a context and is the
   * source of the two format strings, so objects built here are tied to this Activity's lifetime.
   */
  private final Activity activity;

  /**
   * This provider and the next one are not wrapped in DoubleCheck. Each get() asks AppComponent
   * again; here they only feed the cross-sell service factory.
   */
  private Provider<OkHttpClient> baseOkHttpClientProvider;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  /**
   * Memoized through DoubleCheck, so every CrossSellRepository built by this component receives
   * the same CrossSellService instance.
   */
  private Provider<CrossSellService> providesCrossSellService$menu_renvalioReleaseProvider;

  /**
   * Memoized through DoubleCheck, so all TimerWrapper instances made here share one
   * PerformanceLogger, even if AppComponent would return a new one on each call.
   */
  private Provider<PerformanceLogger> performanceLoggerProvider;

  /**
   * Stores both inputs before initialize() runs. The factory methods read these fields later, so
   * initialize() itself may use only its parameters.
   */
  private DaggerMenuComponent(AppComponent appComponentParam, Activity activityParam) {
    this.appComponent = appComponentParam;
    this.activity = activityParam;
    initialize(appComponentParam, activityParam);

  }

  public static MenuComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The deal mapper receives its own, separately built AddProductMapper, not one shared with
   * AddToBasketUseCase.
   */
  private AddDealMapper addDealMapper(){
    return new AddDealMapper(ClockModule_ProvidesClock$menu_renvalioReleaseFactory.providesClock$menu_renvalioRelease(), addProductMapper());
  }

  private AddProductMapper addProductMapper(){
    return new AddProductMapper(ClockModule_ProvidesClock$menu_renvalioReleaseFactory.providesClock$menu_renvalioRelease());
  }

  /**
   * Calling this builds a whole new BasketRepository chain: service, cache, logger and error
   * mapper.
   */
  private AddToBasketUseCase addToBasketUseCase(){
    return new AddToBasketUseCase(basketRepository(), addProductMapper(), addDealMapper());
  }

  /**
   * A new BasketCache per call. menuViewModelFactory() alone ends up with six of them: one passed
   * directly and one inside each of the five BasketRepository objects its use cases build.
   */
  private BasketCache basketCache(){
    // The "Cannot return null" check turns a null from AppComponent into a NullPointerException
    // with that message, here and in every similar call below.
    return new BasketCache(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  private BasketItemBinder basketItemBinder(){
    return new BasketItemBinder(activity, Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
  }

  private BasketLogger basketLogger(){
    return new BasketLogger(Preconditions.checkNotNull(appComponent.kirk(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * BasketRepository pulls together the Retrofit-based service, a fresh cache, the coroutine
   * contexts, a clock, a logger and an error mapper. Each caller gets its own copy, so use cases
   * built together do not share one repository object.
   */
  private BasketRepository basketRepository(){
    return new BasketRepository(basketService(), basketCache(), Preconditions.checkNotNull(appComponent.coroutineContexts(), "Cannot return null from a non-@Nullable component method"), ClockModule_ProvidesClock$menu_renvalioReleaseFactory.providesClock$menu_renvalioRelease(), basketLogger(), errorMapper());
  }

  /**
   * The basket service is created from AppComponent's Retrofit, while the cross-sell service is
   * built from the OkHttp client and network configuration.
   */
  private BasketService basketService(){
    return BasketNetworkModule_ProvidesBasketService$basket_api_releaseFactory.providesBasketService$basket_api_release(Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private BasketSummaryBinder basketSummaryBinder(){
    // BasketSummaryFormatter is created directly, and basketViewBinder() creates another, so the
    // two binders never share a formatter instance.
    return new BasketSummaryBinder(Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"), new BasketSummaryFormatter(), Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  private BasketViewBinder basketViewBinder(){
    return new BasketViewBinder(Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"), new BasketSummaryFormatter());
  }

  private ButtonsBinder buttonsBinder(){
    return new ButtonsBinder(Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
  }

  private ComplexItemBinder complexItemBinder(){
    // Composes ten sub-binders. Eight come from their own factory methods, each with a fresh
    // moneyFormatter lookup, and QuantityModifierBinder and RemoveItemBinder are created directly
    // because they need no dependencies.
    return new ComplexItemBinder(headerBinder(), variationHeaderBinder(), variationBinder(), modifierSingleBinder(), modifierMultipleBinder(), modifierHeaderBinder(), dealVariationBinder(), dealVariationMultipleBinder(), new QuantityModifierBinder(), new RemoveItemBinder());
  }

  private ComplexItemViewModelFactory complexItemViewModelFactory(){
    // One call creates three DisplayItemQualifiedResolver instances: one passed here and one
    // inside each of the button and selector mappers.
    return new ComplexItemViewModelFactory(displayComplexItemSelectorMapper(), displayComplexItemStateHandler(), new BasketChangesMapper(), displayComplexItemButtonMapper(), new DisplayItemQualifiedResolver(), Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  private CrossSellBinder crossSellBinder(){
    // The two strings are derived from the Activity at the moment this binder is built, not
    // cached.
    return new CrossSellBinder(Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"), fromFormat(), defaultCrossSell());
  }

  private CrossSellFeature crossSellFeature(){
    // Three separate AppComponent lookups are made on each call. Any of them returning null fails
    // with NullPointerException before CrossSellFeature is constructed.
    return new CrossSellFeature(Preconditions.checkNotNull(appComponent.experimentManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.featureFlagManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"));
  }

  private CrossSellRepository crossSellRepository(){
    // The service comes from the memoized provider, so the first CrossSellRepository built
    // triggers creation of CrossSellService, and later ones reuse it.
    return new CrossSellRepository(providesCrossSellService$menu_renvalioReleaseProvider.get(), Preconditions.checkNotNull(appComponent.coroutineContexts(), "Cannot return null from a non-@Nullable component method"), crossSellTimeResolver(), Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"), domainCrossSellMapper());
  }

  /**
   * Gets its own TimeAndDayOfWeekResolver. That resolver is also built separately for the offer
   * mapper, schedule resolver and preorder resolver.
   */
  private CrossSellTimeResolver crossSellTimeResolver(){
    return new CrossSellTimeResolver(timeAndDayOfWeekResolver());
  }

  private CrossSellUseCase crossSellUseCase(){
    // Combines feature gating (experiment manager, feature flags, country code) with the
    // repository. Both are rebuilt on every call.
    return new CrossSellUseCase(crossSellFeature(), crossSellRepository());
  }

  private DealVariationBinder dealVariationBinder(){
    return new DealVariationBinder(Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
  }

  private DealVariationMultipleBinder dealVariationMultipleBinder(){
    return new DealVariationMultipleBinder(Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
  }

  private DisplayBasketMapper displayBasketMapper(){
    // ServiceTypeMapper is stateless to construct and is also created separately for
    // DomainMenuMapper and SwitchMenuUseCase.
    return new DisplayBasketMapper(new ServiceTypeMapper(), new DisplayBasketItemDetailsMapper());
  }

  private DisplayComplexItemButtonMapper displayComplexItemButtonMapper(){
    return new DisplayComplexItemButtonMapper(new DisplayItemQualifiedResolver());
  }

  private DisplayComplexItemSelectorMapper displayComplexItemSelectorMapper(){
    return new DisplayComplexItemSelectorMapper(new DisplayItemQualifiedResolver());
  }

  private DisplayComplexItemStateHandler displayComplexItemStateHandler(){
    return new DisplayComplexItemStateHandler(Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  private DisplayItemsMapper displayItemsMapper(){
    return new DisplayItemsMapper(new DisplayCategoryBasketItemDetailsMapper());
  }

  private DisplayMenuOverrideMapper displayMenuOverrideMapper(){
    return new DisplayMenuOverrideMapper(displayOfferMapper(), new DisplayTagMapper());
  }

  private DisplayOfferMapper displayOfferMapper(){
    return new DisplayOfferMapper(timeAndDayOfWeekResolver());
  }

  private DomainCrossSellMapper domainCrossSellMapper(){
    return new DomainCrossSellMapper(new DomainCrossSellItemMapper());
  }

  private DomainMenuMapper domainMenuMapper(){
    // The clock is fetched from ClockModule's static provider on each call, as it is for the other
    // mappers, resolvers and BasketRepository.
    return new DomainMenuMapper(menuScheduleResolver(), preorderResolver(), ClockModule_ProvidesClock$menu_renvalioReleaseFactory.providesClock$menu_renvalioRelease(), new ServiceTypeMapper());
  }

  private ErrorMapper errorMapper(){
    // connectivityChecker is read again here, apart from the lookup menuRepository() makes, so the
    // basket and menu paths each query AppComponent for it.
    return new ErrorMapper(Preconditions.checkNotNull(appComponent.connectivityChecker(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetBasketUseCase getBasketUseCase(){
    return new GetBasketUseCase(basketRepository());
  }

  private HeaderBinder headerBinder(){
    return new HeaderBinder(Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"), activity, Preconditions.checkNotNull(appComponent.iconographyFormatFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets up the only long-lived providers. The OkHttp client and network configuration adapters
   * are created first because the cross-sell factory takes them as arguments. DoubleCheck then
   * makes the service and performance logger lazy singletons for this component.
   */
  private void initialize(final AppComponent appComponentParam, final Activity activityParam) {
    this.baseOkHttpClientProvider = new com_renvalio_di_AppComponent_baseOkHttpClient(appComponentParam);
    this.networkConfigurationProvider = new com_renvalio_di_AppComponent_networkConfiguration(appComponentParam);
    // DoubleCheck creates the service on its first get() and returns that same object afterwards.
    this.providesCrossSellService$menu_renvalioReleaseProvider = DoubleCheck.provider(CrossSellNetworkModule_ProvidesCrossSellService$menu_renvalioReleaseFactory.create(baseOkHttpClientProvider, networkConfigurationProvider));
    this.performanceLoggerProvider = DoubleCheck.provider(new com_renvalio_di_AppComponent_performanceLogger(appComponentParam));
  }

  private ItemBinder itemBinder(){
    // Reads iconography, money formatting and the global menu feature from AppComponent. Uses the
    // builder's Activity as the context.
    return new ItemBinder(Preconditions.checkNotNull(appComponent.iconographyFormatFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"), activity, Preconditions.checkNotNull(appComponent.globalMenuFeature(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The menu activity needs only a crash logger. Its view models come through the fragments and
   * selectors.
   */
  private MenuActivity injectMenuActivity(MenuActivity instance) {
    MenuActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each assignment below builds its dependency at that moment. menuViewModelFactory() alone
   * constructs a full repository and use-case graph, and crossSellBinder() reads the two strings
   * from the Activity.
   */
  private BasketFragment injectBasketFragment(BasketFragment instance) {
    BasketFragment_MembersInjector.injectCheckoutDispatcher(instance, new CheckoutDispatcher());
    BasketFragment_MembersInjector.injectViewModelFactory(instance, menuViewModelFactory());
    BasketFragment_MembersInjector.injectServiceTypeSwitchBinder(instance, serviceTypeSwitchBinder());
    BasketFragment_MembersInjector.injectBasketSummaryBinder(instance, basketSummaryBinder());
    BasketFragment_MembersInjector.injectBasketItemBinder(instance, basketItemBinder());
    BasketFragment_MembersInjector.injectCrossSellBinder(instance, crossSellBinder());
    BasketFragment_MembersInjector.injectBasketViewBinder(instance, basketViewBinder());
    BasketFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    BasketFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives its own MenuViewModelFactory, separate from the one BasketFragment or other screens
   * get. Any state shared between screens must come from the objects inside these graphs, not from
   * the factory instances.
   */
  private MenuCategoryFragment injectMenuCategoryFragment(MenuCategoryFragment instance) {
    MenuCategoryFragment_MembersInjector.injectViewModelFactory(instance, menuViewModelFactory());
    MenuCategoryFragment_MembersInjector.injectItemBinder(instance, itemBinder());
    MenuCategoryFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
    MenuCategoryFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    MenuCategoryFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    MenuCategoryFragment_MembersInjector.injectSerpDispatcher(instance, new SerpDispatcher());
    MenuCategoryFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four dispatchers are created with no arguments, one per navigation target. Picasso and
   * imageLoader are both injected, each fetched and null-checked separately.
   */
  private MenuLandingPageFragment injectMenuLandingPageFragment(MenuLandingPageFragment instance) {
    MenuLandingPageFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    MenuLandingPageFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    MenuLandingPageFragment_MembersInjector.injectInfoDispatcher(instance, new RestaurantInfoDispatcher());
    MenuLandingPageFragment_MembersInjector.injectReviewsDispatcher(instance, new ReviewsDispatcher());
    MenuLandingPageFragment_MembersInjector.injectSerpDispatcher(instance, new SerpDispatcher());
    MenuLandingPageFragment_MembersInjector.injectHomeDispatcher(instance, new HomeDispatcher());
    MenuLandingPageFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(appComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    MenuLandingPageFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    MenuLandingPageFragment_MembersInjector.injectViewModelFactory(instance, menuViewModelFactory());
    MenuLandingPageFragment_MembersInjector.injectServiceInfoBuilder(instance, serviceInfoBuilder());
    MenuLandingPageFragment_MembersInjector.injectOfferBuilder(instance, offerBuilder());
    MenuLandingPageFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gets two view model factories: one for the selector's item-editing state and one for the
   * shared menu and basket operations. Each builds its own dependencies.
   */
  private ComplexItemSelector injectComplexItemSelector(ComplexItemSelector instance) {
    ComplexItemSelector_MembersInjector.injectComplexItemViewModelFactory(instance, complexItemViewModelFactory());
    ComplexItemSelector_MembersInjector.injectMenuViewModelFactory(instance, menuViewModelFactory());
    ComplexItemSelector_MembersInjector.injectComplexItemBinder(instance, complexItemBinder());
    ComplexItemSelector_MembersInjector.injectButtonsBinder(instance, buttonsBinder());
    ComplexItemSelector_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    ComplexItemSelector_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNull(appComponent.featureFlagManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The view binder gets fresh moneyFormatter, iconographyFormatFactory and globalMenuFeature
   * lookups, apart from the moneyFormatter injected directly on the first line.
   */
  private SimpleItemSelector injectSimpleItemSelector(SimpleItemSelector instance) {
    SimpleItemSelector_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
    SimpleItemSelector_MembersInjector.injectViewModelFactory(instance, menuViewModelFactory());
    SimpleItemSelector_MembersInjector.injectSimpleItemViewBinder(instance, simpleItemSelectorViewBinder());
    SimpleItemSelector_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    SimpleItemSelector_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    SimpleItemSelector_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MenuLogger menuLogger(){
    return new MenuLogger(Preconditions.checkNotNull(appComponent.kirk(), "Cannot return null from a non-@Nullable component method"));
  }

  private MenuRepository menuRepository(){
    // The menu repository reads the network configuration straight from AppComponent rather than
    // through networkConfigurationProvider. It uses the Retrofit-based MenuService, unlike
    // cross-sell.
    return new MenuRepository(menuService(), domainMenuMapper(), new DomainItemMapper(), Preconditions.checkNotNull(appComponent.coroutineContexts(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.connectivityChecker(), "Cannot return null from a non-@Nullable component method"), menuLogger());
  }

  private MenuScheduleResolver menuScheduleResolver(){
    return new MenuScheduleResolver(timeAndDayOfWeekResolver());
  }

  private MenuService menuService(){
    return MenuNetworkModule_ProvidesMenuService$menu_renvalioReleaseFactory.providesMenuService$menu_renvalioRelease(Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The widest constructor here: five basket use cases each build their own BasketRepository, the
   * menu repository its own MenuService, and the timer wrapper reuses the memoized performance
   * logger. Every call repeats all of this, and all six injectors call it.
   */
  private MenuViewModelFactory menuViewModelFactory(){
    return new MenuViewModelFactory(menuRepository(), basketCache(), getBasketUseCase(), addToBasketUseCase(), updateBasketUseCase(), removeFromBasketUseCase(), switchServiceTypeUseCase(), switchMenuUseCase(), crossSellUseCase(), new DisplayMenuMapper(), displayMenuOverrideMapper(), displayItemsMapper(), new DisplayBasketTrayMapper(), displayBasketMapper(), new DisplayCategoryQuantitiesMapper(), new DisplayReviewsMapper(), new DisplayCheckoutDataMapper(), new DisplayComplexItemMapper(), new DisplayErrorMapper(), Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"), new ServiceTypeHintMapper(), timerWrapper(), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  private ModifierHeaderBinder modifierHeaderBinder(){
    return new ModifierHeaderBinder(Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"), activity);
  }

  private ModifierMultipleBinder modifierMultipleBinder(){
    return new ModifierMultipleBinder(Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
  }

  private ModifierSingleBinder modifierSingleBinder(){
    return new ModifierSingleBinder(Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
  }

  private String fromFormat(){
    // The format string is produced from the Activity by MenuModule's static provider on each
    // call.
    return MenuModule_ProvidesFromFormat$menu_renvalioReleaseFactory.providesFromFormat$menu_renvalioRelease(activity);
  }

  private String defaultCrossSell(){
    // Read from the Activity on each call, like fromFormat(). It feeds CrossSellBinder as its
    // default cross-sell value.
    return MenuModule_ProvidesDefaultCrossSell$menu_renvalioReleaseFactory.providesDefaultCrossSell$menu_renvalioRelease(activity);
  }

  private OfferBuilder offerBuilder(){
    return new OfferBuilder(Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
  }

  private PreorderResolver preorderResolver(){
    return new PreorderResolver(timeAndDayOfWeekResolver());
  }

  private RemoveFromBasketUseCase removeFromBasketUseCase(){
    return new RemoveFromBasketUseCase(basketRepository());
  }

  private ServiceInfoBuilder serviceInfoBuilder(){
    return new ServiceInfoBuilder(Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
  }

  private ServiceTypeSwitchBinder serviceTypeSwitchBinder(){
    return new ServiceTypeSwitchBinder(Preconditions.checkNotNull(appComponent.iconographyFormatFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private SimpleItemSelectorViewBinder simpleItemSelectorViewBinder(){
    return new SimpleItemSelectorViewBinder(Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.iconographyFormatFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.globalMenuFeature(), "Cannot return null from a non-@Nullable component method"));
  }

  private SwitchMenuUseCase switchMenuUseCase(){
    return new SwitchMenuUseCase(new ServiceTypeMapper());
  }

  private SwitchServiceTypeUseCase switchServiceTypeUseCase(){
    // Switching service type goes through a basket repository of its own, built apart from the one
    // GetBasketUseCase uses in the same MenuViewModelFactory.
    return new SwitchServiceTypeUseCase(basketRepository());
  }

  private TimeAndDayOfWeekResolver timeAndDayOfWeekResolver(){
    return new TimeAndDayOfWeekResolver(ClockModule_ProvidesClock$menu_renvalioReleaseFactory.providesClock$menu_renvalioRelease());
  }

  private TimerWrapper timerWrapper(){
    // The PerformanceLogger comes from the memoized provider, so every TimerWrapper built by this
    // component logs through the same instance.
    return new TimerWrapper(performanceLoggerProvider.get());
  }

  private UpdateBasketUseCase updateBasketUseCase(){
    return new UpdateBasketUseCase(basketRepository(), updateProductMapper(), updateDealMapper());
  }

  private UpdateDealMapper updateDealMapper(){
    // Like addDealMapper(), this builds its own AddProductMapper rather than using
    // UpdateProductMapper, so updated deals use the add-product mapping for their parts.
    return new UpdateDealMapper(ClockModule_ProvidesClock$menu_renvalioReleaseFactory.providesClock$menu_renvalioRelease(), addProductMapper());
  }

  private UpdateProductMapper updateProductMapper(){
    return new UpdateProductMapper(ClockModule_ProvidesClock$menu_renvalioReleaseFactory.providesClock$menu_renvalioRelease());
  }

  private VariationBinder variationBinder(){
    return new VariationBinder(Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
  }

  private VariationHeaderBinder variationHeaderBinder(){
    return new VariationHeaderBinder(Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"), activity);
  }

  @Override
  public void inject(MenuActivity activity) {
    // Delegates to the private injector and ignores the returned instance. Injection only sets
    // fields on the object passed in.
    injectMenuActivity(activity);
  }

  @Override
  public void inject(BasketFragment fragment) {
    // Each call rebuilds every binder and the view model factory. Injecting the same fragment
    // twice replaces its fields with new objects.
    injectBasketFragment(fragment);
  }

  @Override
  public void inject(MenuCategoryFragment fragment) {
    injectMenuCategoryFragment(fragment);
  }

  @Override
  public void inject(MenuLandingPageFragment fragment) {
    injectMenuLandingPageFragment(fragment);
  }

  @Override
  public void inject(ComplexItemSelector complexItemSelector) {
    // The parameter is named after the type, not a fragment. It goes through the same fresh-graph
    // injection as the others.
    injectComplexItemSelector(complexItemSelector);
  }

  @Override
  public void inject(SimpleItemSelector simpleItemSelector) {
    injectSimpleItemSelector(simpleItemSelector);
  }

  /**
   * Collects the two required inputs. Setters reject null right away, and build() rejects a
   * missing value.
   */
  private static final class Builder implements MenuComponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    private Builder() {
    }

    @Override
    public Builder container(AppComponent appComponent) {
      // A null argument fails here with NullPointerException, so a later build() never sees an
      // explicit null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MenuComponent build() {
      // Activity is checked before AppComponent, so if neither setter was called, the
      // IllegalStateException names Activity first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() returns a new component with its own memoized cross-sell service and
      // performance logger. Calling build() twice on one Builder yields two independent
      // components.
      return new DaggerMenuComponent(appComponent, activity);
    }
  }

  /**
   * Adapts AppComponent.baseOkHttpClient() to a Provider so the cross-sell factory can take it.
   * There is no caching here: each get() queries AppComponent again.
   */
  private static class com_renvalio_di_AppComponent_baseOkHttpClient implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    com_renvalio_di_AppComponent_baseOkHttpClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      // A null client fails with the same NullPointerException message the factory methods use.
      return Preconditions.checkNotNull(appComponent.baseOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of AppComponent.networkConfiguration() for the cross-sell service.
   * menuRepository() reads the same value directly instead.
   */
  private static class com_renvalio_di_AppComponent_networkConfiguration implements Provider<NetworkConfiguration> {
    private final AppComponent appComponent;

    com_renvalio_di_AppComponent_networkConfiguration(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetworkConfiguration get() {
      return Preconditions.checkNotNull(appComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wrapped in DoubleCheck by initialize(), so get() here runs at most once per component, on the
   * first TimerWrapper construction.
   */
  private static class com_renvalio_di_AppComponent_performanceLogger implements Provider<PerformanceLogger> {
    private final AppComponent appComponent;

    com_renvalio_di_AppComponent_performanceLogger(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PerformanceLogger get() {
      // A null logger from AppComponent fails here, at the first TimerWrapper construction, rather
      // than at build().
      return Preconditions.checkNotNull(appComponent.performanceLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
