/*
 * Assigns the ten dependencies of OrderTrackingActivity for Dagger's member injection. One
 * Provider is held for each injected field. injectMembers calls get() on each provider at
 * injection time and writes the result straight into the activity's package-private field through
 * a static helper. Whether a value is new or shared depends on how each provider is scoped, not on
 * this class.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.drivermap;

import com.renvalio.analytics.EventLogger;
import com.renvalio.experiment.fullstack.CountdownTimerFeature;
import com.renvalio.logging.CrashLogger;
import com.renvalio.orders.config.CountryOrdersConfig;
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationProvider;
import com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate.PubNubOrderStatusProvider;
import com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshReceiver;
import com.renvalio.orders.utils.MapIconUtility;
import com.renvalio.orders.utils.OrdersExperimentFacilitator;
import com.renvalio.orders.viewmodel.OrderTrackingViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements MembersInjector so a component can fill the activity's fields after the system has
 * constructed it.
 */
public final class OrderTrackingActivity_MembersInjector implements MembersInjector<OrderTrackingActivity> {
  /**
   * The providers are kept rather than instances, so values are resolved only when injectMembers
   * runs.
   */
  private final Provider<DriverLocationProvider> driverLocationProviderProvider;

  private final Provider<PubNubOrderStatusProvider> pubNubOrderStatusProviderProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<OrderTrackingViewModelFactory> viewModelFactoryProvider;

  private final Provider<OrderStatusRefreshReceiver> orderStatusRefreshReceiverProvider;

  private final Provider<CountryOrdersConfig> countryOrdersConfigProvider;

  private final Provider<MapIconUtility> mapIconUtilityProvider;

  private final Provider<OrdersExperimentFacilitator> ordersExperimentFacilitatorProvider;

  private final Provider<CountdownTimerFeature> countdownTimerFeatureProvider;

  /**
   * Takes the providers in the same order as the fields they serve; create forwards them
   * unchanged.
   */
  public OrderTrackingActivity_MembersInjector(
      Provider<DriverLocationProvider> driverLocationProviderProvider,
      Provider<PubNubOrderStatusProvider> pubNubOrderStatusProviderProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<OrderTrackingViewModelFactory> viewModelFactoryProvider,
      Provider<OrderStatusRefreshReceiver> orderStatusRefreshReceiverProvider,
      Provider<CountryOrdersConfig> countryOrdersConfigProvider,
      Provider<MapIconUtility> mapIconUtilityProvider,
      Provider<OrdersExperimentFacilitator> ordersExperimentFacilitatorProvider,
      Provider<CountdownTimerFeature> countdownTimerFeatureProvider) {
    this.driverLocationProviderProvider = driverLocationProviderProvider;
    this.pubNubOrderStatusProviderProvider = pubNubOrderStatusProviderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.orderStatusRefreshReceiverProvider = orderStatusRefreshReceiverProvider;
    this.countryOrdersConfigProvider = countryOrdersConfigProvider;
    this.mapIconUtilityProvider = mapIconUtilityProvider;
    this.ordersExperimentFacilitatorProvider = ordersExperimentFacilitatorProvider;
    this.countdownTimerFeatureProvider = countdownTimerFeatureProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, so callers must pass the
   * providers in exactly this sequence.
   */
  public static MembersInjector<OrderTrackingActivity> create(
      Provider<DriverLocationProvider> driverLocationProviderProvider, Provider<PubNubOrderStatusProvider> pubNubOrderStatusProviderProvider, Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider, Provider<OrderTrackingViewModelFactory> viewModelFactoryProvider, Provider<OrderStatusRefreshReceiver> orderStatusRefreshReceiverProvider, Provider<CountryOrdersConfig> countryOrdersConfigProvider, Provider<MapIconUtility> mapIconUtilityProvider, Provider<OrdersExperimentFacilitator> ordersExperimentFacilitatorProvider, Provider<CountdownTimerFeature> countdownTimerFeatureProvider) {
    return new OrderTrackingActivity_MembersInjector(driverLocationProviderProvider, pubNubOrderStatusProviderProvider, eventLoggerProvider, crashLoggerProvider, viewModelFactoryProvider, orderStatusRefreshReceiverProvider, countryOrdersConfigProvider, mapIconUtilityProvider, ordersExperimentFacilitatorProvider, countdownTimerFeatureProvider);
  }

  /**
   * Resolves each provider once per call and assigns the fields in a fixed order. Injecting the
   * same activity twice replaces every field with newly resolved values.
   */
  @Override
  public void injectMembers(OrderTrackingActivity instance) {
    injectMDriverLocationProvider(instance, driverLocationProviderProvider.get());
    injectMPubNubOrderStatusProvider(instance, pubNubOrderStatusProviderProvider.get());
    injectMEventLogger(instance, eventLoggerProvider.get());
    injectMCrashLogger(instance, crashLoggerProvider.get());
    injectMOrderTrackingViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMOrderStatusRefreshReceiver(instance, orderStatusRefreshReceiverProvider.get());
    injectMCountryOrdersConfig(instance, countryOrdersConfigProvider.get());
    injectMMapIconUtility(instance, mapIconUtilityProvider.get());
    injectMOrdersExperimentFacilitator(instance, ordersExperimentFacilitatorProvider.get());
    injectMCountdownTimerFeature(instance, countdownTimerFeatureProvider.get());
  }

  /**
   * Each static helper does a single field assignment, so one dependency can be set on its own
   * without resolving the others.
   */
  public static void injectMDriverLocationProvider(OrderTrackingActivity instance,
      DriverLocationProvider mDriverLocationProvider) {
    instance.driverLocationProvider = mDriverLocationProvider;
  }

  public static void injectMPubNubOrderStatusProvider(OrderTrackingActivity instance,
      PubNubOrderStatusProvider mPubNubOrderStatusProvider) {
    instance.pubNubOrderStatusProvider = mPubNubOrderStatusProvider;
  }

  public static void injectMEventLogger(OrderTrackingActivity instance, EventLogger mEventLogger) {
    instance.eventLogger = mEventLogger;
  }

  public static void injectMCrashLogger(OrderTrackingActivity instance, CrashLogger mCrashLogger) {
    instance.crashLogger = mCrashLogger;
  }

  public static void injectMOrderTrackingViewModelFactory(OrderTrackingActivity instance,
      OrderTrackingViewModelFactory mOrderTrackingViewModelFactory) {
    instance.viewModelFactory = mOrderTrackingViewModelFactory;
  }

  public static void injectMOrderStatusRefreshReceiver(OrderTrackingActivity instance,
      OrderStatusRefreshReceiver mOrderStatusRefreshReceiver) {
    instance.orderStatusRefreshReceiver = mOrderStatusRefreshReceiver;
  }

  public static void injectMCountryOrdersConfig(OrderTrackingActivity instance,
      CountryOrdersConfig mCountryOrdersConfig) {
    instance.countryOrdersConfig = mCountryOrdersConfig;
  }

  public static void injectMMapIconUtility(OrderTrackingActivity instance,
      MapIconUtility mMapIconUtility) {
    instance.mapIconUtility = mMapIconUtility;
  }

  public static void injectMOrdersExperimentFacilitator(OrderTrackingActivity instance,
      OrdersExperimentFacilitator mOrdersExperimentFacilitator) {
    instance.ordersExperimentFacilitator = mOrdersExperimentFacilitator;
  }

  /**
   * Sets the feature flag object that onCreate and isDriverTrackingAvailable query for the
   * countdown timer.
   */
  public static void injectMCountdownTimerFeature(OrderTrackingActivity instance,
      CountdownTimerFeature mCountdownTimerFeature) {
    instance.countdownTimerFeature = mCountdownTimerFeature;
  }
}
