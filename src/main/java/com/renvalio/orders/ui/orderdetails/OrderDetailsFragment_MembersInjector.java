/*
 * Fills the dependency fields of an OrderDetailsFragment from javax.inject providers. The
 * constructor or create stores one Provider per dependency; injectMembers then calls get() on each
 * and passes the result to a public static inject method that assigns a single field of the
 * fragment. All get() calls happen during injection, so every dependency exists before the
 * fragment reads a field, and the fragment must be injected before it uses them. The fields are
 * written directly from this package, so they cannot be private.
 */
package com.renvalio.orders.ui.orderdetails;

import com.google.android.gms.common.GoogleApiAvailability;
import com.renvalio.analytics.EventLogger;
import com.renvalio.dispatcher.FeedbackDispatcher;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.dispatcher.PlayStoreDispatcher;
import com.renvalio.dispatcher.ReorderDispatcher;
import com.renvalio.dispatcher.RestaurantDispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.error.Boom;
import com.renvalio.experiment.fullstack.CountdownTimerFeature;
import com.renvalio.experiment.fullstack.GlobalMenuFeature;
import com.renvalio.experiment.fullstack.OrderDetailsHelpFeature;
import com.renvalio.experiment.fullstack.OrderTrackingFeedbackFeature;
import com.renvalio.experiment.fullstack.PlasticWasteInfoFeature;
import com.renvalio.feedback.director.LorroviaDirector;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.logging.CrashLogger;
import com.renvalio.orders.config.CountryOrdersConfig;
import com.renvalio.orders.ui.orderdetails.binders.DeliveryInfoViewBinder;
import com.renvalio.orders.ui.orderdetails.binders.NotesViewBinder;
import com.renvalio.orders.ui.orderdetails.binders.OrderStatusHeaderBinder;
import com.renvalio.orders.ui.orderdetails.binders.OrderSummaryViewBinder;
import com.renvalio.orders.ui.orderdetails.binders.RestaurantDetailsBinder;
import com.renvalio.orders.ui.orderdetails.dialogs.calculators.CompositeDialogTriggerCalculator;
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationProvider;
import com.renvalio.orders.utils.OrderEngagementEventLogger;
import com.renvalio.orders.utils.OrdersAnalyticsBuilder;
import com.renvalio.orders.utils.OrdersExperimentFacilitator;
import com.renvalio.orders.utils.UserSharedPreferencesProvider;
import com.renvalio.orders.viewmodel.OrdersViewModelFactory;
import com.renvalio.ordersapi.utils.NewOrderDisplayInfoProvider;
import com.renvalio.utilities.formatting.OrdersDateTimeResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than instances, so one injector can serve many fragments and asks the
 * providers again for each; whether get() returns a shared or a new object depends on how each
 * provider is bound.
 */
public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  /**
   * Fields follow the constructor's parameter order, and create passes its arguments by position,
   * so a new dependency must be added at the same place in the constructor, create and these
   * fields.
   */
  private final Provider<GlobalMenuFeature> globalMenuFeatureProvider;

  private final Provider<OrdersViewModelFactory> viewModelFactoryProvider;

  private final Provider<OrderStatusHeaderBinder> orderStatusHeaderBinderProvider;

  private final Provider<DeliveryInfoViewBinder> deliveryInfoViewBinderProvider;

  private final Provider<NotesViewBinder> notesViewBinderProvider;

  private final Provider<OrderSummaryViewBinder> orderSummaryViewBinderProvider;

  private final Provider<DriverLocationProvider> driverLocationProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CompositeDialogTriggerCalculator> dialogTriggerCalculatorProvider;

  private final Provider<RestaurantDetailsBinder> restaurantDetailsBinderProvider;

  private final Provider<RestaurantDispatcher> restaurantDispatcherProvider;

  private final Provider<MenuDispatcher> menuDispatcherProvider;

  private final Provider<ReorderDispatcher> reorderDispatcherProvider;

  private final Provider<SerpDispatcher> serpDispatcherProvider;

  private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  private final Provider<OrderDetailsHelpFeature> orderDetailsHelpFeatureProvider;

  private final Provider<PlasticWasteInfoFeature> plasticWasteInfoFeatureProvider;

  private final Provider<PlayStoreDispatcher> playStoreDispatcherProvider;

  private final Provider<CountryOrdersConfig> countryOrdersConfigProvider;

  private final Provider<LorroviaDirector> lorroviaDirectorProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<UserSharedPreferencesProvider> userSharedPreferencesProvider;

  private final Provider<OrdersAnalyticsBuilder> ordersAnalyticsBuilderProvider;

  private final Provider<Boom> boomProvider;

  private final Provider<OrdersExperimentFacilitator> ordersExperimentFacilitatorProvider;

  /**
   * A Provider of the NewOrderDisplayInfoProvider type, hence the doubled name; injectMembers
   * calls get() once to obtain that provider object itself.
   */
  private final Provider<NewOrderDisplayInfoProvider> newOrderDisplayInfoProviderProvider;

  private final Provider<CountdownTimerFeature> countdownTimerFeatureProvider;

  /**
   * Read twice by injectMembers, once for the dateTimeResolver field and once for the dateResolver
   * field.
   */
  private final Provider<OrdersDateTimeResolver> dateTimeResolverProvider;

  private final Provider<OrderEngagementEventLogger> orderEngagementEventLoggerProvider;

  private final Provider<FeedbackDispatcher> feedbackDispatcherProvider;

  private final Provider<OrderTrackingFeedbackFeature> orderTrackingFeedbackFeatureProvider;

  /**
   * Supplies GoogleApiAvailability, the Play services class used to check whether those services
   * can run on the device.
   */
  private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;

  /**
   * Only stores the providers, without calling them or checking for null, so building the injector
   * creates no dependencies and a null provider fails later, in injectMembers.
   */
  public OrderDetailsFragment_MembersInjector(Provider<GlobalMenuFeature> globalMenuFeatureProvider,
      Provider<OrdersViewModelFactory> viewModelFactoryProvider,
      Provider<OrderStatusHeaderBinder> orderStatusHeaderBinderProvider,
      Provider<DeliveryInfoViewBinder> deliveryInfoViewBinderProvider,
      Provider<NotesViewBinder> notesViewBinderProvider,
      Provider<OrderSummaryViewBinder> orderSummaryViewBinderProvider,
      Provider<DriverLocationProvider> driverLocationProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<CompositeDialogTriggerCalculator> dialogTriggerCalculatorProvider,
      Provider<RestaurantDetailsBinder> restaurantDetailsBinderProvider,
      Provider<RestaurantDispatcher> restaurantDispatcherProvider,
      Provider<MenuDispatcher> menuDispatcherProvider,
      Provider<ReorderDispatcher> reorderDispatcherProvider,
      Provider<SerpDispatcher> serpDispatcherProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<OrderDetailsHelpFeature> orderDetailsHelpFeatureProvider,
      Provider<PlasticWasteInfoFeature> plasticWasteInfoFeatureProvider,
      Provider<PlayStoreDispatcher> playStoreDispatcherProvider,
      Provider<CountryOrdersConfig> countryOrdersConfigProvider,
      Provider<LorroviaDirector> lorroviaDirectorProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<UserSharedPreferencesProvider> userSharedPreferencesProvider,
      Provider<OrdersAnalyticsBuilder> ordersAnalyticsBuilderProvider, Provider<Boom> boomProvider,
      Provider<OrdersExperimentFacilitator> ordersExperimentFacilitatorProvider,
      Provider<NewOrderDisplayInfoProvider> newOrderDisplayInfoProviderProvider,
      Provider<CountdownTimerFeature> countdownTimerFeatureProvider,
      Provider<OrdersDateTimeResolver> dateTimeResolverProvider,
      Provider<OrderEngagementEventLogger> orderEngagementEventLoggerProvider,
      Provider<FeedbackDispatcher> feedbackDispatcherProvider,
      Provider<OrderTrackingFeedbackFeature> orderTrackingFeedbackFeatureProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    // Plain copies into final fields, so the providers cannot change after construction.
    this.globalMenuFeatureProvider = globalMenuFeatureProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.orderStatusHeaderBinderProvider = orderStatusHeaderBinderProvider;
    this.deliveryInfoViewBinderProvider = deliveryInfoViewBinderProvider;
    this.notesViewBinderProvider = notesViewBinderProvider;
    this.orderSummaryViewBinderProvider = orderSummaryViewBinderProvider;
    this.driverLocationProvider = driverLocationProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.dialogTriggerCalculatorProvider = dialogTriggerCalculatorProvider;
    this.restaurantDetailsBinderProvider = restaurantDetailsBinderProvider;
    this.restaurantDispatcherProvider = restaurantDispatcherProvider;
    this.menuDispatcherProvider = menuDispatcherProvider;
    this.reorderDispatcherProvider = reorderDispatcherProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
    this.orderDetailsHelpFeatureProvider = orderDetailsHelpFeatureProvider;
    this.plasticWasteInfoFeatureProvider = plasticWasteInfoFeatureProvider;
    this.playStoreDispatcherProvider = playStoreDispatcherProvider;
    this.countryOrdersConfigProvider = countryOrdersConfigProvider;
    this.lorroviaDirectorProvider = lorroviaDirectorProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.ordersAnalyticsBuilderProvider = ordersAnalyticsBuilderProvider;
    this.boomProvider = boomProvider;
    this.ordersExperimentFacilitatorProvider = ordersExperimentFacilitatorProvider;
    this.newOrderDisplayInfoProviderProvider = newOrderDisplayInfoProviderProvider;
    this.countdownTimerFeatureProvider = countdownTimerFeatureProvider;
    this.dateTimeResolverProvider = dateTimeResolverProvider;
    this.orderEngagementEventLoggerProvider = orderEngagementEventLoggerProvider;
    this.feedbackDispatcherProvider = feedbackDispatcherProvider;
    this.orderTrackingFeedbackFeatureProvider = orderTrackingFeedbackFeatureProvider;
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // A dependency added to this class needs its own call in this list as well, or its fragment
    // field keeps its default null.
    injectGlobalMenuFeature(instance, globalMenuFeatureProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOrderStatusHeaderBinder(instance, orderStatusHeaderBinderProvider.get());
    injectDeliveryInfoViewBinder(instance, deliveryInfoViewBinderProvider.get());
    injectNotesViewBinder(instance, notesViewBinderProvider.get());
    injectOrderSummaryViewBinder(instance, orderSummaryViewBinderProvider.get());
    // Reads driverLocationProvider but writes the fragment's pubNubDriverLocationProvider field
    // through the method of that name.
    injectPubNubDriverLocationProvider(instance, driverLocationProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectDialogTriggerCalculator(instance, dialogTriggerCalculatorProvider.get());
    injectRestaurantDetailsBinder(instance, restaurantDetailsBinderProvider.get());
    injectRestaurantDispatcher(instance, restaurantDispatcherProvider.get());
    injectMenuDispatcher(instance, menuDispatcherProvider.get());
    injectReorderDispatcher(instance, reorderDispatcherProvider.get());
    injectSerpDispatcher(instance, serpDispatcherProvider.get());
    injectHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
    injectOrderDetailsHelpFeature(instance, orderDetailsHelpFeatureProvider.get());
    injectPlasticWasteInfoFeature(instance, plasticWasteInfoFeatureProvider.get());
    injectPlayStoreDispatcher(instance, playStoreDispatcherProvider.get());
    injectCountryOrdersConfig(instance, countryOrdersConfigProvider.get());
    injectLorroviaDirector(instance, lorroviaDirectorProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectUserSharedPreferencesProvider(instance, userSharedPreferencesProvider.get());
    injectOrdersAnalyticsBuilder(instance, ordersAnalyticsBuilderProvider.get());
    injectBoom(instance, boomProvider.get());
    injectOrdersExperimentFacilitator(instance, ordersExperimentFacilitatorProvider.get());
    injectNewOrderDisplayInfoProvider(instance, newOrderDisplayInfoProviderProvider.get());
    injectCountdownTimerFeature(instance, countdownTimerFeatureProvider.get());
    injectDateTimeResolver(instance, dateTimeResolverProvider.get());
    injectOrderEngagementEventLogger(instance, orderEngagementEventLoggerProvider.get());
    injectFeedbackDispatcher(instance, feedbackDispatcherProvider.get());
    // Calls get() on dateTimeResolverProvider a second time, so dateResolver and dateTimeResolver
    // hold the same object only if that provider returns a shared instance.
    injectDateResolver(instance, dateTimeResolverProvider.get());
    injectOrderTrackingFeedbackFeature(instance, orderTrackingFeedbackFeatureProvider.get());
    injectGoogleApiAvailability(instance, googleApiAvailabilityProvider.get());
  }

  /**
   * Takes the same parameters as the constructor and returns the MembersInjector interface, so
   * callers need not name this class; it adds no checks or caching.
   */
  public static MembersInjector<OrderDetailsFragment> create(
      Provider<GlobalMenuFeature> globalMenuFeatureProvider,
      Provider<OrdersViewModelFactory> viewModelFactoryProvider,
      Provider<OrderStatusHeaderBinder> orderStatusHeaderBinderProvider,
      Provider<DeliveryInfoViewBinder> deliveryInfoViewBinderProvider,
      Provider<NotesViewBinder> notesViewBinderProvider,
      Provider<OrderSummaryViewBinder> orderSummaryViewBinderProvider,
      Provider<DriverLocationProvider> driverLocationProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<CompositeDialogTriggerCalculator> dialogTriggerCalculatorProvider,
      Provider<RestaurantDetailsBinder> restaurantDetailsBinderProvider,
      Provider<RestaurantDispatcher> restaurantDispatcherProvider,
      Provider<MenuDispatcher> menuDispatcherProvider,
      Provider<ReorderDispatcher> reorderDispatcherProvider,
      Provider<SerpDispatcher> serpDispatcherProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<OrderDetailsHelpFeature> orderDetailsHelpFeatureProvider,
      Provider<PlasticWasteInfoFeature> plasticWasteInfoFeatureProvider,
      Provider<PlayStoreDispatcher> playStoreDispatcherProvider,
      Provider<CountryOrdersConfig> countryOrdersConfigProvider,
      Provider<LorroviaDirector> lorroviaDirectorProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<UserSharedPreferencesProvider> userSharedPreferencesProvider,
      Provider<OrdersAnalyticsBuilder> ordersAnalyticsBuilderProvider, Provider<Boom> boomProvider,
      Provider<OrdersExperimentFacilitator> ordersExperimentFacilitatorProvider,
      Provider<NewOrderDisplayInfoProvider> newOrderDisplayInfoProviderProvider,
      Provider<CountdownTimerFeature> countdownTimerFeatureProvider,
      Provider<OrdersDateTimeResolver> dateTimeResolverProvider,
      Provider<OrderEngagementEventLogger> orderEngagementEventLoggerProvider,
      Provider<FeedbackDispatcher> feedbackDispatcherProvider,
      Provider<OrderTrackingFeedbackFeature> orderTrackingFeedbackFeatureProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    // Arguments are passed by position in the constructor's order, so both parameter lists must
    // stay the same.
    return new OrderDetailsFragment_MembersInjector(globalMenuFeatureProvider, viewModelFactoryProvider, orderStatusHeaderBinderProvider, deliveryInfoViewBinderProvider, notesViewBinderProvider, orderSummaryViewBinderProvider, driverLocationProvider, eventLoggerProvider, dialogTriggerCalculatorProvider, restaurantDetailsBinderProvider, restaurantDispatcherProvider, menuDispatcherProvider, reorderDispatcherProvider, serpDispatcherProvider, helpCentreConfigurationProvider, orderDetailsHelpFeatureProvider, plasticWasteInfoFeatureProvider, playStoreDispatcherProvider, countryOrdersConfigProvider, lorroviaDirectorProvider, crashLoggerProvider, userSharedPreferencesProvider, ordersAnalyticsBuilderProvider, boomProvider, ordersExperimentFacilitatorProvider, newOrderDisplayInfoProviderProvider, countdownTimerFeatureProvider, dateTimeResolverProvider, orderEngagementEventLoggerProvider, feedbackDispatcherProvider, orderTrackingFeedbackFeatureProvider, googleApiAvailabilityProvider);
  }

  /**
   * Each static inject method sets one fragment field and nothing else, so a single dependency can
   * be filled, for example in a test, without building every provider; it overwrites the previous
   * value and passes null through unchanged.
   */
  public static void injectGlobalMenuFeature(OrderDetailsFragment instance,
      GlobalMenuFeature globalMenuFeature) {
    instance.globalMenuFeature = globalMenuFeature;
  }

  public static void injectViewModelFactory(OrderDetailsFragment instance,
      OrdersViewModelFactory viewModelFactory) {
    // Like every inject method, this assigns during injectMembers, before the fragment reads the
    // field; calling it later replaces a value the fragment may already be using.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOrderStatusHeaderBinder(OrderDetailsFragment instance,
      OrderStatusHeaderBinder orderStatusHeaderBinder) {
    instance.orderStatusHeaderBinder = orderStatusHeaderBinder;
  }

  public static void injectDeliveryInfoViewBinder(OrderDetailsFragment instance,
      DeliveryInfoViewBinder deliveryInfoViewBinder) {
    instance.deliveryInfoViewBinder = deliveryInfoViewBinder;
  }

  public static void injectNotesViewBinder(OrderDetailsFragment instance,
      NotesViewBinder notesViewBinder) {
    instance.notesViewBinder = notesViewBinder;
  }

  public static void injectOrderSummaryViewBinder(OrderDetailsFragment instance,
      OrderSummaryViewBinder orderSummaryViewBinder) {
    instance.orderSummaryViewBinder = orderSummaryViewBinder;
  }

  public static void injectPubNubDriverLocationProvider(OrderDetailsFragment instance,
      DriverLocationProvider pubNubDriverLocationProvider) {
    // The parameter and fragment field carry the pubNub prefix while the provider field does not,
    // so this method is where the two names meet.
    instance.pubNubDriverLocationProvider = pubNubDriverLocationProvider;
  }

  public static void injectEventLogger(OrderDetailsFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectDialogTriggerCalculator(OrderDetailsFragment instance,
      CompositeDialogTriggerCalculator dialogTriggerCalculator) {
    instance.dialogTriggerCalculator = dialogTriggerCalculator;
  }

  public static void injectRestaurantDetailsBinder(OrderDetailsFragment instance,
      RestaurantDetailsBinder restaurantDetailsBinder) {
    instance.restaurantDetailsBinder = restaurantDetailsBinder;
  }

  public static void injectRestaurantDispatcher(OrderDetailsFragment instance,
      RestaurantDispatcher restaurantDispatcher) {
    instance.restaurantDispatcher = restaurantDispatcher;
  }

  public static void injectMenuDispatcher(OrderDetailsFragment instance,
      MenuDispatcher menuDispatcher) {
    instance.menuDispatcher = menuDispatcher;
  }

  public static void injectReorderDispatcher(OrderDetailsFragment instance,
      ReorderDispatcher reorderDispatcher) {
    instance.reorderDispatcher = reorderDispatcher;
  }

  public static void injectSerpDispatcher(OrderDetailsFragment instance,
      SerpDispatcher serpDispatcher) {
    instance.serpDispatcher = serpDispatcher;
  }

  public static void injectHelpCentreConfiguration(OrderDetailsFragment instance,
      HelpCentreConfiguration helpCentreConfiguration) {
    instance.helpCentreConfiguration = helpCentreConfiguration;
  }

  public static void injectOrderDetailsHelpFeature(OrderDetailsFragment instance,
      OrderDetailsHelpFeature orderDetailsHelpFeature) {
    instance.orderDetailsHelpFeature = orderDetailsHelpFeature;
  }

  public static void injectPlasticWasteInfoFeature(OrderDetailsFragment instance,
      PlasticWasteInfoFeature plasticWasteInfoFeature) {
    instance.plasticWasteInfoFeature = plasticWasteInfoFeature;
  }

  public static void injectPlayStoreDispatcher(OrderDetailsFragment instance,
      PlayStoreDispatcher playStoreDispatcher) {
    instance.playStoreDispatcher = playStoreDispatcher;
  }

  public static void injectCountryOrdersConfig(OrderDetailsFragment instance,
      CountryOrdersConfig countryOrdersConfig) {
    instance.countryOrdersConfig = countryOrdersConfig;
  }

  public static void injectLorroviaDirector(OrderDetailsFragment instance,
      LorroviaDirector lorroviaDirector) {
    instance.lorroviaDirector = lorroviaDirector;
  }

  public static void injectCrashLogger(OrderDetailsFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  public static void injectUserSharedPreferencesProvider(OrderDetailsFragment instance,
      UserSharedPreferencesProvider userSharedPreferencesProvider) {
    instance.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static void injectOrdersAnalyticsBuilder(OrderDetailsFragment instance,
      OrdersAnalyticsBuilder ordersAnalyticsBuilder) {
    instance.ordersAnalyticsBuilder = ordersAnalyticsBuilder;
  }

  public static void injectBoom(OrderDetailsFragment instance, Boom boom) {
    instance.boom = boom;
  }

  public static void injectOrdersExperimentFacilitator(OrderDetailsFragment instance,
      OrdersExperimentFacilitator ordersExperimentFacilitator) {
    instance.ordersExperimentFacilitator = ordersExperimentFacilitator;
  }

  public static void injectNewOrderDisplayInfoProvider(OrderDetailsFragment instance,
      NewOrderDisplayInfoProvider newOrderDisplayInfoProvider) {
    instance.newOrderDisplayInfoProvider = newOrderDisplayInfoProvider;
  }

  public static void injectCountdownTimerFeature(OrderDetailsFragment instance,
      CountdownTimerFeature countdownTimerFeature) {
    instance.countdownTimerFeature = countdownTimerFeature;
  }

  public static void injectDateTimeResolver(OrderDetailsFragment instance,
      OrdersDateTimeResolver dateTimeResolver) {
    // Writes dateTimeResolver; injectDateResolver below writes a second field of the same type
    // from the same provider.
    instance.dateTimeResolver = dateTimeResolver;
  }

  public static void injectOrderEngagementEventLogger(OrderDetailsFragment instance,
      OrderEngagementEventLogger orderEngagementEventLogger) {
    instance.orderEngagementEventLogger = orderEngagementEventLogger;
  }

  public static void injectFeedbackDispatcher(OrderDetailsFragment instance,
      FeedbackDispatcher feedbackDispatcher) {
    instance.feedbackDispatcher = feedbackDispatcher;
  }

  public static void injectDateResolver(OrderDetailsFragment instance,
      OrdersDateTimeResolver dateResolver) {
    // Sets dateResolver, the second OrdersDateTimeResolver field; changing the type of either
    // field means keeping both inject methods and the shared provider in step.
    instance.dateResolver = dateResolver;
  }

  public static void injectOrderTrackingFeedbackFeature(OrderDetailsFragment instance,
      OrderTrackingFeedbackFeature orderTrackingFeedbackFeature) {
    instance.orderTrackingFeedbackFeature = orderTrackingFeedbackFeature;
  }

  public static void injectGoogleApiAvailability(OrderDetailsFragment instance,
      GoogleApiAvailability googleApiAvailability) {
    // Stores the instance as given; whether Play services are usable is not checked here.
    instance.googleApiAvailability = googleApiAvailability;
  }
}
