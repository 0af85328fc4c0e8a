/*
 * Adapts LinksModule.provideDeepLinksController to the Factory interface. The constructor, or
 * create, stores fifteen providers. get asks each provider for a value and passes all fifteen, in
 * a fixed order, to the static provideDeepLinksController, which calls the module and rejects a
 * null result. DaggerDeepLinkComponent calls the static method directly with objects it has
 * already built, so within this class the providers are used only through get.
 */
package com.renvalio.links.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.links.api.DeepLinkController;
import com.renvalio.ordersapi.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinksModule_ProvideDeepLinksControllerFactory implements Factory<DeepLinkController> {
  // First argument. DaggerDeepLinkComponent takes this value from appComponent.countryCode().
  private final Provider<CountryCode> countryCodeProvider;

  // DaggerDeepLinkComponent fills this slot with a new SerpDispatcher.
  private final Provider<Dispatcher.Serp> serpDispatcherProvider;

  // DaggerDeepLinkComponent fills this slot with a new ChainsDispatcher.
  private final Provider<Dispatcher.Chains> chainsDispatcherProvider;

  // DaggerDeepLinkComponent fills this slot with a new ReorderDispatcher.
  private final Provider<Dispatcher.Reorder> reorderDispatcherProvider;

  // DaggerDeepLinkComponent fills this slot with a new HomeDispatcher.
  private final Provider<Dispatcher.Home> homeDispatcherProvider;

  // DaggerDeepLinkComponent fills this slot with an OrdersDispatcher built over
  // appComponent.globalOrdersFeature().
  private final Provider<Dispatcher.Orders> ordersDispatcherProvider;

  // The only value here besides the country code that is not a dispatcher. DaggerDeepLinkComponent
  // builds it through the orders API module, using an orchestrator service backed by Retrofit.
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  // DaggerDeepLinkComponent fills this slot with a GlobalRestaurantDispatcher that wraps the menu,
  // restaurant info and reviews dispatchers.
  private final Provider<Dispatcher.GlobalRestaurant> globalRestaurantDispatcherProvider;

  // DaggerDeepLinkComponent fills this slot through LinksModule_ProvidesAccountDispatcherFactory's
  // static method, from the global auth feature and the auth state provider.
  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  // This and the remaining dispatchers, from info screens through offer list, are created in
  // DaggerDeepLinkComponent with no-argument constructors.
  private final Provider<Dispatcher.InfoScreens> infoScreensDispatcherProvider;

  private final Provider<Dispatcher.NotificationPreferences> notificationPreferencesDispatcherProvider;

  private final Provider<Dispatcher.Feedback> feedbackDispatcherProvider;

  private final Provider<Dispatcher.Help> helpDispatcherProvider;

  private final Provider<Dispatcher.Restaurant> restaurantDispatcherProvider;

  private final Provider<Dispatcher.OfferList> offerListDispatcherProvider;

  // Stores the providers without calling them, so nothing is built until get runs.
  public LinksModule_ProvideDeepLinksControllerFactory(
      Provider<CountryCode> countryCodeProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider,
      Provider<Dispatcher.Chains> chainsDispatcherProvider,
      Provider<Dispatcher.Reorder> reorderDispatcherProvider,
      Provider<Dispatcher.Home> homeDispatcherProvider,
      Provider<Dispatcher.Orders> ordersDispatcherProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<Dispatcher.GlobalRestaurant> globalRestaurantDispatcherProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<Dispatcher.InfoScreens> infoScreensDispatcherProvider,
      Provider<Dispatcher.NotificationPreferences> notificationPreferencesDispatcherProvider,
      Provider<Dispatcher.Feedback> feedbackDispatcherProvider,
      Provider<Dispatcher.Help> helpDispatcherProvider,
      Provider<Dispatcher.Restaurant> restaurantDispatcherProvider,
      Provider<Dispatcher.OfferList> offerListDispatcherProvider) {
    // Assignments only. The providers are not null-checked here, so a null one fails only when get
    // calls it.
    this.countryCodeProvider = countryCodeProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.chainsDispatcherProvider = chainsDispatcherProvider;
    this.reorderDispatcherProvider = reorderDispatcherProvider;
    this.homeDispatcherProvider = homeDispatcherProvider;
    this.ordersDispatcherProvider = ordersDispatcherProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.globalRestaurantDispatcherProvider = globalRestaurantDispatcherProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.infoScreensDispatcherProvider = infoScreensDispatcherProvider;
    this.notificationPreferencesDispatcherProvider = notificationPreferencesDispatcherProvider;
    this.feedbackDispatcherProvider = feedbackDispatcherProvider;
    this.helpDispatcherProvider = helpDispatcherProvider;
    this.restaurantDispatcherProvider = restaurantDispatcherProvider;
    this.offerListDispatcherProvider = offerListDispatcherProvider;
  }

  @Override
  public DeepLinkController get() {
    // Calls each provider once per get, in the same order as the parameters of
    // provideDeepLinksController. A provider that builds new objects therefore gives each
    // controller its own instances.
    return provideDeepLinksController(
        countryCodeProvider.get(),
        serpDispatcherProvider.get(),
        chainsDispatcherProvider.get(),
        reorderDispatcherProvider.get(),
        homeDispatcherProvider.get(),
        ordersDispatcherProvider.get(),
        ordersRepositoryProvider.get(),
        globalRestaurantDispatcherProvider.get(),
        accountDispatcherProvider.get(),
        infoScreensDispatcherProvider.get(),
        notificationPreferencesDispatcherProvider.get(),
        feedbackDispatcherProvider.get(),
        helpDispatcherProvider.get(),
        restaurantDispatcherProvider.get(),
        offerListDispatcherProvider.get());
  }

  // Static counterpart of the constructor, taking the providers in the same order.
  public static LinksModule_ProvideDeepLinksControllerFactory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider,
      Provider<Dispatcher.Chains> chainsDispatcherProvider,
      Provider<Dispatcher.Reorder> reorderDispatcherProvider,
      Provider<Dispatcher.Home> homeDispatcherProvider,
      Provider<Dispatcher.Orders> ordersDispatcherProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<Dispatcher.GlobalRestaurant> globalRestaurantDispatcherProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<Dispatcher.InfoScreens> infoScreensDispatcherProvider,
      Provider<Dispatcher.NotificationPreferences> notificationPreferencesDispatcherProvider,
      Provider<Dispatcher.Feedback> feedbackDispatcherProvider,
      Provider<Dispatcher.Help> helpDispatcherProvider,
      Provider<Dispatcher.Restaurant> restaurantDispatcherProvider,
      Provider<Dispatcher.OfferList> offerListDispatcherProvider) {
    return new LinksModule_ProvideDeepLinksControllerFactory(
        countryCodeProvider,
        serpDispatcherProvider,
        chainsDispatcherProvider,
        reorderDispatcherProvider,
        homeDispatcherProvider,
        ordersDispatcherProvider,
        ordersRepositoryProvider,
        globalRestaurantDispatcherProvider,
        accountDispatcherProvider,
        infoScreensDispatcherProvider,
        notificationPreferencesDispatcherProvider,
        feedbackDispatcherProvider,
        helpDispatcherProvider,
        restaurantDispatcherProvider,
        offerListDispatcherProvider);
  }

  // Takes ready instances, so a caller that already holds the objects, such as
  // DaggerDeepLinkComponent, skips the providers entirely.
  public static DeepLinkController provideDeepLinksController(CountryCode countryCode,
      Dispatcher.Serp serpDispatcher, Dispatcher.Chains chainsDispatcher,
      Dispatcher.Reorder reorderDispatcher, Dispatcher.Home homeDispatcher,
      Dispatcher.Orders ordersDispatcher, OrdersRepository ordersRepository,
      Dispatcher.GlobalRestaurant globalRestaurantDispatcher, Dispatcher.Account accountDispatcher,
      Dispatcher.InfoScreens infoScreensDispatcher,
      Dispatcher.NotificationPreferences notificationPreferencesDispatcher,
      Dispatcher.Feedback feedbackDispatcher, Dispatcher.Help helpDispatcher,
      Dispatcher.Restaurant restaurantDispatcher, Dispatcher.OfferList offerListDispatcher) {
    // A null controller from LinksModule throws a NullPointerException with the shown message
    // instead of being returned.
    return Preconditions.checkNotNull(
        LinksModule.provideDeepLinksController(
            countryCode,
            serpDispatcher,
            chainsDispatcher,
            reorderDispatcher,
            homeDispatcher,
            ordersDispatcher,
            ordersRepository,
            globalRestaurantDispatcher,
            accountDispatcher,
            infoScreensDispatcher,
            notificationPreferencesDispatcher,
            feedbackDispatcher,
            helpDispatcher,
            restaurantDispatcher,
            offerListDispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
