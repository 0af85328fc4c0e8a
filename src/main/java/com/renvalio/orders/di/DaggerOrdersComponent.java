/*
 * Builds the object graph for the orders screens. A builder collects an activity, a recent-search
 * manager and the app-wide component, and the component then fills the fields of five screen types
 * through their members injectors. Most dependencies are built fresh by private create methods
 * each time they are needed, chaining values such as service to repository to view-model factory
 * from whatever the app component returns at that moment. Only help-centre configuration and the
 * Lorrovia director are held in DoubleCheck providers and shared across injections. A null from
 * the app component for any required value stops injection with a NullPointerException carrying
 * the shown message.
 */
package com.renvalio.orders.di;

import android.app.Activity;
import android.app.Application;

import com.appboy.Appboy;
import com.renvalio.braze.events.BrazeEventTrackingLogger;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.di.AppComponent;
import com.renvalio.di.modules.BrazeModule;
import com.renvalio.di.modules.BrazeModule_ProvideBrazeEventTrackingLoggerFactory;
import com.renvalio.di.modules.BrazeModule_ProvidesAppboyFactory;
import com.renvalio.dispatcher.FeedbackDispatcher;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.dispatcher.PlayStoreDispatcher;
import com.renvalio.dispatcher.ReorderDispatcher;
import com.renvalio.dispatcher.RestaurantDispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.error.Boom;
import com.renvalio.experiment.fullstack.LorroviaFeature;
import com.renvalio.feedback.di.FeedbackModule_ProvidesLorroviaDirector$feedback_renvalioReleaseFactory;
import com.renvalio.feedback.director.LorroviaDirector;
import com.renvalio.helpcentre.di.HelpCentreApiModule_ProvidesHelpCentreConfigurationFactory;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.orders.config.CountryOrdersConfig;
import com.renvalio.orders.ui.OrdersActivity;
import com.renvalio.orders.ui.OrdersActivity_MembersInjector;
import com.renvalio.orders.ui.PubNubOrderUpdateManager;
import com.renvalio.orders.ui.orderdetails.OrderDetailsFragment;
import com.renvalio.orders.ui.orderdetails.OrderDetailsFragment_MembersInjector;
import com.renvalio.orders.ui.orderdetails.binders.DeliveryInfoViewBinder;
import com.renvalio.orders.ui.orderdetails.binders.NotesViewBinder;
import com.renvalio.orders.ui.orderdetails.binders.OrderStatusHeaderBinder;
import com.renvalio.orders.ui.orderdetails.binders.OrderSummaryViewBinder;
import com.renvalio.orders.ui.orderdetails.binders.RestaurantDetailsBinder;
import com.renvalio.orders.ui.orderdetails.dialogs.calculators.CompositeDialogTriggerCalculator;
import com.renvalio.orders.ui.orderdetails.dialogs.calculators.PushNotificationConsentTriggerCalculator;
import com.renvalio.orders.ui.orderdetails.dialogs.calculators.RateAppTriggerCalculator;
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationProvider;
import com.renvalio.orders.ui.orderdetails.ordertracking.drivermap.OrderTrackingActivity;
import com.renvalio.orders.ui.orderdetails.ordertracking.drivermap.OrderTrackingActivity_MembersInjector;
import com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate.PubNubOrderStatusProvider;
import com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment;
import com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment_MembersInjector;
import com.renvalio.orders.ui.orderhistory.adapter.OrderHistoryDiffCallback;
import com.renvalio.orders.ui.orderhistory.adapter.OrderItemBinder;
import com.renvalio.orders.ui.orderhistory.adapter.OrdersHistoryAdapter;
import com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshReceiver;
import com.renvalio.orders.ui.reviews.ReviewOrderActivity;
import com.renvalio.orders.ui.reviews.ReviewOrderActivity_MembersInjector;
import com.renvalio.orders.utils.AddressUtils;
import com.renvalio.orders.utils.MapIconUtility;
import com.renvalio.orders.utils.OrderDisplayInfoProvider;
import com.renvalio.orders.utils.OrderEngagementEventLogger;
import com.renvalio.orders.utils.OrdersAnalyticsBuilder;
import com.renvalio.orders.utils.OrdersExperimentFacilitator;
import com.renvalio.orders.utils.UserSharedPreferencesProvider;
import com.renvalio.orders.viewmodel.OrderTrackingViewModelFactory;
import com.renvalio.orders.viewmodel.OrdersViewModelFactory;
import com.renvalio.orders.viewmodel.ReviewOrderViewModelFactory;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorService;
import com.renvalio.ordersapi.utils.NewOrderDisplayInfoProvider;
import com.renvalio.user.preferences.api.repository.UserPreferenceRepository;
import com.renvalio.user.preferences.api.service.IntlUserPreferenceService;
import com.renvalio.user.preferences.api.service.UkUserPreferenceService;
import com.renvalio.utilities.formatting.OrdersDateTimeResolver;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance serves one activity, because the activity passed to the builder is stored and
 * reused by every injection this component performs.
 */
public final class DaggerOrdersComponent implements OrdersComponent {
  /**
   * Reads the application from the app component on each get(). Both the help-centre and Lorrovia
   * DoubleCheck providers and the appboy factory draw from it.
   */
  private Provider<Application> application;

  private Provider<HelpCentreConfiguration> helpCentreConfiguration;

  private Provider<DynamicConfig> dynamicConfig;

  private Provider<LorroviaFeature> lorroviaFeature;

  private Provider<LorroviaDirector> lorroviaDirector;

  /**
   * Not wrapped in DoubleCheck, so each get() goes back to the BrazeModule factory rather than
   * reusing a stored result.
   */
  private Provider<Appboy> appboy;

  /**
   * Source of every app-wide value used here. Each read goes through Preconditions.checkNotNull,
   * so a null becomes a NullPointerException at injection time instead of a null field.
   */
  private final AppComponent appComponent;

  /**
   * Kept for createUserSharedPreferencesProvider, which passes this exact activity on each call.
   */
  private final Activity activity;

  /**
   * Passed unchanged to every RestaurantDetailsBinder this component builds, so all of them share
   * one manager.
   */
  private final RecentSearchManager recentSearchManager;

  /**
   * Created by the builder and held so that createBrazeEventTrackingLogger can hand the same
   * module to its factory on every call.
   */
  private final BrazeModule brazeModule;

  private DaggerOrdersComponent(
      BrazeModule brazeModuleParam,
      AppComponent appComponentParam,
      Activity activityParam,
      RecentSearchManager recentSearchManagerParam) {
    this.appComponent = appComponentParam;
    this.activity = activityParam;
    this.recentSearchManager = recentSearchManagerParam;
    this.brazeModule = brazeModuleParam;
    // The final fields are assigned before initialize runs, and the providers it builds capture
    // appComponentParam and brazeModuleParam directly.
    initialize(brazeModuleParam, appComponentParam, activityParam, recentSearchManagerParam);
  }

  /**
   * Entry point. All three builder setters must be called before build(), or build() fails.
   */
  public static OrdersComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Passes the appboy provider itself rather than a value, so the factory decides when, and how
   * often, to call get().
   */
  private BrazeEventTrackingLogger createBrazeEventTrackingLogger() {
    return BrazeModule_ProvideBrazeEventTrackingLoggerFactory.provideBrazeEventTrackingLogger(
        brazeModule, appboy);
  }

  /**
   * Builds both sub-calculators anew on each call. As a result, renvaLioPreferences() is read
   * twice and the country config and shared-preferences provider are built once more.
   */
  private CompositeDialogTriggerCalculator createCompositeDialogTriggerCalculator() {
    return new CompositeDialogTriggerCalculator(
        createPushNotificationConsentTriggerCalculator(), createRateAppTriggerCalculator());
  }

  /**
   * The config is derived from the country code current at call time. OrderDetailsFragment
   * injection calls this three times: once through the push-consent calculator, once through the
   * restaurant binder and once directly.
   */
  private CountryOrdersConfig createCountryOrdersConfig() {
    return OrdersModule_ProvideCountryOrdersConfigFactory.provideCountryOrdersConfig(
        Preconditions.checkNotNull(
            appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeliveryInfoViewBinder createDeliveryInfoViewBinder() {
    return new DeliveryInfoViewBinder(new AddressUtils());
  }

  /**
   * Each call gets its own handler and time provider from the static module methods. For that
   * reason, OrderDetailsFragment and OrderTrackingActivity never share one location provider.
   */
  private DriverLocationProvider createDriverLocationProvider() {
    return OrdersModule_ProvideOrderLocationProviderFactory.provideOrderLocationProvider(
        OrdersModule_ProvidesHandlerFactory.providesHandler(),
        OrdersModule_ProvideTimeProviderFactory.provideTimeProvider(),
        Preconditions.checkNotNull(
            appComponent.dynamicConfig(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.crashLogger(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private IntlUserPreferenceService createIntlUserPreferenceService() {
    return OrdersModule_ProvideIntlUserPreferenceServiceFactory
        .provideIntlUserPreferenceService(
            Preconditions.checkNotNull(
                appComponent.retrofit(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Builds its own OrdersDateTimeResolver on each call, so each display-info provider gets a
   * separate clock-backed resolver.
   */
  private NewOrderDisplayInfoProvider createNewOrderDisplayInfoProvider() {
    return OrdersModule_ProvideNewOrderDisplayInfoProviderFactory
        .provideNewOrderDisplayInfoProvider(
            Preconditions.checkNotNull(
                appComponent.application(),
                "Cannot return null from a non-@Nullable component method"),
            createOrdersDateTimeResolver());
  }

  /**
   * The feature flag is evaluated here and passed in as a plain boolean. A provider built while
   * the flag is off keeps false even if the flag later turns on.
   */
  private OrderDisplayInfoProvider createOrderDisplayInfoProvider() {
    return new OrderDisplayInfoProvider(
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.prettyDateFormatter(),
            "Cannot return null from a non-@Nullable component method"),
        isOrdersFeatureEnabled());
  }

  /**
   * Builds a new event-tracking logger, and with it a fresh appboy lookup, each time an engagement
   * logger is needed.
   */
  private OrderEngagementEventLogger createOrderEngagementEventLogger() {
    return OrdersOverridableModule_ProvideOrderEngagementEventLoggerFactory.provideOrderEngagementEventLogger(
        createBrazeEventTrackingLogger());
  }

  /**
   * Each adapter gets its own item binder and, through it, its own display-info provider and
   * feature-flag reading.
   */
  private OrderItemBinder createOrderItemBinder() {
    return new OrderItemBinder(
        createOrderDisplayInfoProvider(),
        Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderOrchestratorService createOrderOrchestratorService() {
    return OrdersModule_ProvideOrderOrchestratorServiceFactory.provideOrderOrchestratorService(
        Preconditions.checkNotNull(
            appComponent.retrofit(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private OrderStatusHeaderBinder createOrderStatusHeaderBinder() {
    return new OrderStatusHeaderBinder(
        createNewOrderDisplayInfoProvider(),
        Preconditions.checkNotNull(
            appComponent.ordersEtaInThePast(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private OrderSummaryViewBinder createOrderSummaryViewBinder() {
    return new OrderSummaryViewBinder(
        Preconditions.checkNotNull(
            appComponent.moneyFormatter(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Gets its own repository chain, so the order-tracking screen shares no repository instance with
   * the orders list or details screens.
   */
  private OrderTrackingViewModelFactory createOrderTrackingViewModelFactory() {
    return new OrderTrackingViewModelFactory(createOrdersRepository());
  }

  private OrdersAnalyticsBuilder createOrdersAnalyticsBuilder() {
    return new OrdersAnalyticsBuilder(OrdersModule_ProvideTimeProviderFactory.provideTimeProvider());
  }

  private OrdersDateTimeResolver createOrdersDateTimeResolver() {
    return new OrdersDateTimeResolver(OrdersOverridableModule_ProvideClockFactory.provideClock());
  }

  private OrdersExperimentFacilitator createOrdersExperimentFacilitator() {
    return OrdersOverridableModule_ProvideOrdersExperimentFacilitatorFactory
        .provideOrdersExperimentFacilitator(
            Preconditions.checkNotNull(
                appComponent.pubNubOrderStatusFeature(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The adapter and the fragment each receive a separate Boom, because createBoom runs once here
   * and once more in injectOrdersHistoryFragment.
   */
  private OrdersHistoryAdapter createOrdersHistoryAdapter() {
    return new OrdersHistoryAdapter(
        createOrderItemBinder(),
        Preconditions.checkNotNull(
            appComponent.picasso(), "Cannot return null from a non-@Nullable component method"),
        createBoom(),
        new OrderHistoryDiffCallback(),
        Preconditions.checkNotNull(
            appComponent.glazeOrderHistoryFeature(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Nothing here is cached: every call builds a new orchestrator service on the Retrofit instance
   * and pulls a network executor, connectivity checker, auth state provider and crash logger.
   */
  private OrdersRepository createOrdersRepository() {
    return OrdersModule_ProvideOrdersRepositoryFactory.provideOrdersRepository(
        createOrderOrchestratorService(),
        OrdersModule_ProvideNetworkExecutorFactory.provideNetworkExecutor(),
        Preconditions.checkNotNull(
            appComponent.connectivityChecker(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.authStateProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.crashLogger(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A single call builds three independent chains: an orders repository, a user-preference
   * repository backed by two services, and a PubNub update manager with its own status provider
   * and experiment facilitator.
   */
  private OrdersViewModelFactory createOrdersViewModelFactory() {
    return new OrdersViewModelFactory(
        createOrdersRepository(),
        createUserPreferenceRepository(),
        createPubNubOrderUpdateManager());
  }

  /**
   * The enabled flag is computed once, when the manager is built, and passed in as a boolean
   * alongside a freshly built status provider.
   */
  private PubNubOrderUpdateManager createPubNubOrderUpdateManager() {
    return new PubNubOrderUpdateManager(createPubNubOrderStatusProvider(), isPubNubUpdatesEnabled());
  }

  private PubNubOrderStatusProvider createPubNubOrderStatusProvider() {
    return OrdersModule_ProvideOrderStatusProviderFactory.provideOrderStatusProvider(
        OrdersModule_ProvidesHandlerFactory.providesHandler(),
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.crashLogger(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.dynamicConfig(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the country config, the app preferences and a per-activity shared-preferences
   * provider. Each one is fetched or built anew on every call.
   */
  private PushNotificationConsentTriggerCalculator createPushNotificationConsentTriggerCalculator() {
    return new PushNotificationConsentTriggerCalculator(
        createCountryOrdersConfig(),
        Preconditions.checkNotNull(
            appComponent.renvaLioPreferences(),
            "Cannot return null from a non-@Nullable component method"),
        createUserSharedPreferencesProvider());
  }

  private RateAppTriggerCalculator createRateAppTriggerCalculator() {
    return new RateAppTriggerCalculator(
        Preconditions.checkNotNull(
            appComponent.renvaLioPreferences(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only place recentSearchManager is used. AddressUtils is constructed directly instead of
   * coming from a module.
   */
  private RestaurantDetailsBinder createRestaurantDetailsBinder() {
    return new RestaurantDetailsBinder(
        Preconditions.checkNotNull(
            appComponent.picasso(), "Cannot return null from a non-@Nullable component method"),
        new AddressUtils(),
        createCountryOrdersConfig(),
        recentSearchManager,
        Preconditions.checkNotNull(
            appComponent.crashLogger(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ReviewOrderViewModelFactory createReviewOrderViewModelFactory() {
    return new ReviewOrderViewModelFactory(createOrdersRepository());
  }

  private UkUserPreferenceService createUkUserPreferenceService() {
    return OrdersModule_ProvideUkUserPreferenceServiceFactory.provideUkUserPreferenceService(
        Preconditions.checkNotNull(
            appComponent.retrofit(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Both the UK and international services are built on the same Retrofit instance on every call,
   * and the network configuration is passed in beside them.
   */
  private UserPreferenceRepository createUserPreferenceRepository() {
    return OrdersModule_ProvideUserPreferenceRepositoryFactory.provideUserPreferenceRepository(
        createUkUserPreferenceService(),
        createIntlUserPreferenceService(),
        Preconditions.checkNotNull(
            appComponent.networkConfiguration(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.crashLogger(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Ties each provider to the activity given to the builder, paired with the current country code.
   */
  private UserSharedPreferencesProvider createUserSharedPreferencesProvider() {
    return new UserSharedPreferencesProvider(
        Preconditions.checkNotNull(
            appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"),
        activity);
  }

  /**
   * Builds a new instance on each call from the application returned at that moment.
   */
  private Boom createBoom() {
    return OrdersModule_ProvideBoomFactory.provideBoom(
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the flag from the feature-flag manager at call time. The only caller is
   * createOrderDisplayInfoProvider.
   */
  private boolean isOrdersFeatureEnabled() {
    return OrdersModule.foodNotYetArrivedEnabled(
        Preconditions.checkNotNull(
            appComponent.featureFlagManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a throwaway experiment facilitator only to read the flag. Each PubNubOrderUpdateManager
   * therefore triggers one extra facilitator construction.
   */
  private boolean isPubNubUpdatesEnabled() {
    return OrdersModule.pubNubOrderStatusEnabled(createOrdersExperimentFacilitator());
  }

  /**
   * The five public inject overloads each hand off to a private method that returns the same
   * instance after setting its fields.
   */
  @Override
  public void inject(OrdersActivity ordersActivity) {
    injectOrdersActivity(ordersActivity);
  }

  @Override
  public void inject(OrdersHistoryFragment ordersHistoryFragment) {
    injectOrdersHistoryFragment(ordersHistoryFragment);
  }

  @Override
  public void inject(OrderDetailsFragment orderDetailsFragment) {
    injectOrderDetailsFragment(orderDetailsFragment);
  }

  @Override
  public void inject(ReviewOrderActivity reviewOrderActivity) {
    injectReviewOrderActivity(reviewOrderActivity);
  }

  @Override
  public void inject(OrderTrackingActivity orderTrackingActivity) {
    injectOrderTrackingActivity(orderTrackingActivity);
  }

  /**
   * Only two bindings are wrapped in DoubleCheck here: help-centre configuration and the Lorrovia
   * director. Each of these is built at most once per component and then shared by every
   * injection. All other objects come from the create methods below and are built fresh on every
   * call.
   */
  private void initialize(
      final BrazeModule brazeModuleParam,
      final AppComponent appComponentParam,
      final Activity activityParam,
      final RecentSearchManager recentSearchManagerParam) {
    // Wraps application access in a provider so the DoubleCheck and factory bindings below can
    // defer the read until their first get().
    this.application = new ApplicationProvider(appComponentParam);
    // The help-centre configuration is built on the first get() of this provider, and every later
    // injectOrderDetailsFragment call reuses it.
    this.helpCentreConfiguration =
        DoubleCheck.provider(
            HelpCentreApiModule_ProvidesHelpCentreConfigurationFactory.create(application));
    this.dynamicConfig = new DynamicConfigProvider(appComponentParam);
    this.lorroviaFeature = new LorroviaFeatureProvider(appComponentParam);
    // Shared per component for the same reason. Application, dynamic config and Lorrovia feature
    // are read from the app component only when the director is first requested.
    this.lorroviaDirector =
        DoubleCheck.provider(
            FeedbackModule_ProvidesLorroviaDirector$feedback_renvalioReleaseFactory.create(
                application, dynamicConfig, lorroviaFeature));
    // This BrazeModule factory receives the module passed into initialize, which is the same
    // object later used by createBrazeEventTrackingLogger.
    this.appboy = BrazeModule_ProvidesAppboyFactory.create(brazeModuleParam, application);
  }

  /**
   * Fields are set one call after another. If an app-component read such as
   * paymentEventNotifications() returns null, the fields set before that point stay set and the
   * rest are never assigned.
   */
  private OrdersActivity injectOrdersActivity(OrdersActivity instance) {
    OrdersActivity_MembersInjector.injectMOrderStatusRefreshReceiver(instance, new OrderStatusRefreshReceiver());
    OrdersActivity_MembersInjector.injectMViewModelFactory(instance, createOrdersViewModelFactory());
    OrdersActivity_MembersInjector.injectMHomeDispatcher(instance, new HomeDispatcher());
    OrdersActivity_MembersInjector.injectMOrdersExperimentFacilitator(
        instance, createOrdersExperimentFacilitator());
    OrdersActivity_MembersInjector.injectMPaymentEventNotifications(
        instance,
        Preconditions.checkNotNull(
            appComponent.paymentEventNotifications(),
            "Cannot return null from a non-@Nullable component method"));
    OrdersActivity_MembersInjector.injectMLunchFeature(
        instance,
        Preconditions.checkNotNull(
            appComponent.lunchFeature(),
                "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injection order matters only for failures: a null eventLogger() stops the method after the
   * adapter and Boom have already been set.
   */
  private OrdersHistoryFragment injectOrdersHistoryFragment(OrdersHistoryFragment instance) {
    OrdersHistoryFragment_MembersInjector.injectMViewModelFactory(instance, createOrdersViewModelFactory());
    OrdersHistoryFragment_MembersInjector.injectMOrdersHistoryAdapter(instance, createOrdersHistoryAdapter());
    // A second Boom distinct from the one inside the adapter. For example, one injection of this
    // fragment runs createBoom twice and application() is read twice.
    OrdersHistoryFragment_MembersInjector.injectMBoom(instance, createBoom());
    OrdersHistoryFragment_MembersInjector.injectMHomeDispatcher(instance, new HomeDispatcher());
    OrdersHistoryFragment_MembersInjector.injectMEventLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    OrdersHistoryFragment_MembersInjector.injectMOrdersExperimentFacilitator(
        instance, createOrdersExperimentFacilitator());
    OrdersHistoryFragment_MembersInjector.injectMGlazeOrderHistoryFeature(
        instance,
        Preconditions.checkNotNull(
            appComponent.glazeOrderHistoryFeature(),
            "Cannot return null from a non-@Nullable component method"));
    OrdersHistoryFragment_MembersInjector.injectMReorderDispatcher(instance, new ReorderDispatcher());
    return instance;
  }

  /**
   * Only the help-centre configuration and Lorrovia director come from the shared DoubleCheck
   * providers. Every other dependency is created anew for each injection.
   */
  private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
    OrderDetailsFragment_MembersInjector.injectGlobalMenuFeature(
        instance,
        Preconditions.checkNotNull(
            appComponent.globalMenuFeature(),
            "Cannot return null from a non-@Nullable component method"));
    // The view-model factory built here leads to one of two experiment-facilitator constructions
    // in this method. The other comes from injectOrdersExperimentFacilitator below.
    OrderDetailsFragment_MembersInjector.injectViewModelFactory(instance, createOrdersViewModelFactory());
    OrderDetailsFragment_MembersInjector.injectOrderStatusHeaderBinder(
        instance, createOrderStatusHeaderBinder());
    OrderDetailsFragment_MembersInjector.injectDeliveryInfoViewBinder(
        instance, createDeliveryInfoViewBinder());
    OrderDetailsFragment_MembersInjector.injectNotesViewBinder(instance, new NotesViewBinder());
    OrderDetailsFragment_MembersInjector.injectOrderSummaryViewBinder(
        instance, createOrderSummaryViewBinder());
    OrderDetailsFragment_MembersInjector.injectPubNubDriverLocationProvider(
        instance, createDriverLocationProvider());
    OrderDetailsFragment_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    OrderDetailsFragment_MembersInjector.injectDialogTriggerCalculator(
        instance, createCompositeDialogTriggerCalculator());
    OrderDetailsFragment_MembersInjector.injectRestaurantDetailsBinder(
        instance, createRestaurantDetailsBinder());
    OrderDetailsFragment_MembersInjector.injectRestaurantDispatcher(
        instance, new RestaurantDispatcher());
    OrderDetailsFragment_MembersInjector.injectMenuDispatcher(instance, new MenuDispatcher());
    OrderDetailsFragment_MembersInjector.injectReorderDispatcher(
        instance, new ReorderDispatcher());
    OrderDetailsFragment_MembersInjector.injectSerpDispatcher(instance, new SerpDispatcher());
    // The first call builds the configuration through DoubleCheck, and every later fragment
    // receives the same object.
    OrderDetailsFragment_MembersInjector.injectHelpCentreConfiguration(
        instance, helpCentreConfiguration.get());
    OrderDetailsFragment_MembersInjector.injectOrderDetailsHelpFeature(
        instance,
        Preconditions.checkNotNull(
            appComponent.orderDetailsHelpFeature(),
            "Cannot return null from a non-@Nullable component method"));
    OrderDetailsFragment_MembersInjector.injectPlasticWasteInfoFeature(
        instance,
        Preconditions.checkNotNull(
            appComponent.plasticWasteInfoFeature(),
            "Cannot return null from a non-@Nullable component method"));
    OrderDetailsFragment_MembersInjector.injectPlayStoreDispatcher(
        instance, new PlayStoreDispatcher());
    OrderDetailsFragment_MembersInjector.injectCountryOrdersConfig(
        instance, createCountryOrdersConfig());
    // Shared like the help-centre configuration. Application, dynamic config and the Lorrovia
    // feature are read only on the first call.
    OrderDetailsFragment_MembersInjector.injectLorroviaDirector(
        instance, lorroviaDirector.get());
    OrderDetailsFragment_MembersInjector.injectCrashLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.crashLogger(),
            "Cannot return null from a non-@Nullable component method"));
    // A second provider for the same activity. The first one was built inside the push-consent
    // calculator through createCompositeDialogTriggerCalculator.
    OrderDetailsFragment_MembersInjector.injectUserSharedPreferencesProvider(
        instance, createUserSharedPreferencesProvider());
    OrderDetailsFragment_MembersInjector.injectOrdersAnalyticsBuilder(
        instance, createOrdersAnalyticsBuilder());
    OrderDetailsFragment_MembersInjector.injectBoom(instance, createBoom());
    OrderDetailsFragment_MembersInjector.injectOrdersExperimentFacilitator(
        instance, createOrdersExperimentFacilitator());
    OrderDetailsFragment_MembersInjector.injectNewOrderDisplayInfoProvider(
        instance, createNewOrderDisplayInfoProvider());
    OrderDetailsFragment_MembersInjector.injectCountdownTimerFeature(
        instance,
        Preconditions.checkNotNull(
            appComponent.countdownTimerFeature(),
            "Cannot return null from a non-@Nullable component method"));
    // One injection builds four separate date-time resolvers: one inside the status header's
    // display-info provider, one inside the injected display-info provider, and one each here and
    // for the date resolver below.
    OrderDetailsFragment_MembersInjector.injectDateTimeResolver(
        instance, createOrdersDateTimeResolver());
    OrderDetailsFragment_MembersInjector.injectOrderEngagementEventLogger(
        instance, createOrderEngagementEventLogger());
    OrderDetailsFragment_MembersInjector.injectFeedbackDispatcher(
        instance, new FeedbackDispatcher());
    // Receives a separate resolver instance from the one given as the date-time resolver above,
    // though both come from createOrdersDateTimeResolver.
    OrderDetailsFragment_MembersInjector.injectDateResolver(
        instance, createOrdersDateTimeResolver());
    OrderDetailsFragment_MembersInjector.injectOrderTrackingFeedbackFeature(
        instance,
        Preconditions.checkNotNull(
            appComponent.orderTrackingFeedbackFeature(),
            "Cannot return null from a non-@Nullable component method"));
    OrderDetailsFragment_MembersInjector.injectGoogleApiAvailability(
        instance, OrdersModule_ProvidesGoogleApiAvailabilityFactory.providesGoogleApiAvailability());
    return instance;
  }

  private ReviewOrderActivity injectReviewOrderActivity(ReviewOrderActivity instance) {
    ReviewOrderActivity_MembersInjector.injectMViewModelFactory(
        instance, createReviewOrderViewModelFactory());
    ReviewOrderActivity_MembersInjector.injectMEventLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gives this screen its own driver-location and order-status providers, each with a separate
   * handler, independent of any instances held by OrderDetailsFragment.
   */
  private OrderTrackingActivity injectOrderTrackingActivity(OrderTrackingActivity instance) {
    OrderTrackingActivity_MembersInjector.injectMDriverLocationProvider(
        instance, createDriverLocationProvider());
    // A fresh status provider for this activity. The same method also runs inside
    // createOrdersViewModelFactory for the other screens, producing distinct instances there.
    OrderTrackingActivity_MembersInjector.injectMPubNubOrderStatusProvider(
        instance, createPubNubOrderStatusProvider());
    OrderTrackingActivity_MembersInjector.injectMEventLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    OrderTrackingActivity_MembersInjector.injectMCrashLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.crashLogger(),
            "Cannot return null from a non-@Nullable component method"));
    OrderTrackingActivity_MembersInjector.injectMOrderTrackingViewModelFactory(
        instance, createOrderTrackingViewModelFactory());
    OrderTrackingActivity_MembersInjector.injectMOrderStatusRefreshReceiver(
        instance, new OrderStatusRefreshReceiver());
    OrderTrackingActivity_MembersInjector.injectMCountryOrdersConfig(
        instance, createCountryOrdersConfig());
    OrderTrackingActivity_MembersInjector.injectMMapIconUtility(
        instance, new MapIconUtility());
    OrderTrackingActivity_MembersInjector.injectMOrdersExperimentFacilitator(
        instance, createOrdersExperimentFacilitator());
    OrderTrackingActivity_MembersInjector.injectMCountdownTimerFeature(
        instance,
        Preconditions.checkNotNull(
            appComponent.countdownTimerFeature(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the three required inputs until build(). Each setter returns the same builder, so calls
   * can be chained in any order.
   */
  private static final class Builder implements OrdersComponent.Builder {
    private Activity activity;

    private RecentSearchManager recentSearchManager;

    private AppComponent appComponent;

    @Override
    public OrdersComponent build() {
      // Any input left unset fails here with an IllegalStateException that names the missing type,
      // before any component is constructed.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(recentSearchManager, RecentSearchManager.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A new BrazeModule is created for every build, so two components never share a module
      // instance.
      return new DaggerOrdersComponent(
          new BrazeModule(),
          appComponent,
          activity,
          recentSearchManager);
    }

    @Override
    public Builder activity(Activity activityParam) {
      // Rejects a null activity immediately instead of deferring the failure to build().
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder recentSearchManager(RecentSearchManager recentSearchManagerParam) {
      this.recentSearchManager = Preconditions.checkNotNull(recentSearchManagerParam);
      return this;
    }
  }

  /**
   * Does no caching: each get() reads application() again, and only callers that wrap it in
   * DoubleCheck see a stable value.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Turns a null application into a NullPointerException at the moment a dependent binding is
      // first resolved.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads dynamic config on every get(). Because lorroviaDirector is built only once, it sees the
   * value from its first construction.
   */
  private static class DynamicConfigProvider implements Provider<DynamicConfig> {
    private final AppComponent appComponent;

    DynamicConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DynamicConfig get() {
      return Preconditions.checkNotNull(
          appComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its only consumer is the DoubleCheck-wrapped director, so in practice lorroviaFeature() is
   * read once per component.
   */
  private static class LorroviaFeatureProvider implements Provider<LorroviaFeature> {
    private final AppComponent appComponent;

    LorroviaFeatureProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LorroviaFeature get() {
      return Preconditions.checkNotNull(
          appComponent.lorroviaFeature(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
