/*
 * Fills nine dependency fields of an already created OrdersCarouselContentDescriptionProvider,
 * setting them after construction. A MembersInjector instance holds one provider per field.
 * injectMembers reads each provider and hands the value to a matching static inject method, which
 * assigns one field. The static methods are public so a component can call them with values it
 * builds itself, skipping the providers, as DaggerOrdersCarouselComponent does.
 */
package com.renvalio.orders.carousel;

import com.renvalio.analytics.Analytics;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.OrderItAgainSeeMoreFeature;
import com.renvalio.experiment.fullstack.ReorderGlazeFeature;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersCarouselContentDescriptionProvider_MembersInjector implements MembersInjector<OrdersCarouselContentDescriptionProvider> {
  /**
   * Each provider is held for the injector's lifetime and read only inside injectMembers, so a
   * provider that yields new objects gives each injected instance its own.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<OrdersCardProductsFormatter> ordersCardProductsFormatterProvider;

  private final Provider<Dispatcher.Orders> ordersDispatcherProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OrderItAgainSeeMoreFeature> seeMoreFeatureProvider;

  private final Provider<ReorderGlazeFeature> reorderGlazeFeatureProvider;

  private final Provider<EnvironmentInfo> environmentInfoProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  /**
   * Stores the nine providers without calling them; no values are fetched until injectMembers
   * runs, and the constructor does no null checks.
   */
  public OrdersCarouselContentDescriptionProvider_MembersInjector(
      Provider<Picasso> picassoProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OrdersCardProductsFormatter> ordersCardProductsFormatterProvider,
      Provider<Dispatcher.Orders> ordersDispatcherProvider, Provider<Analytics> analyticsProvider,
      Provider<OrderItAgainSeeMoreFeature> seeMoreFeatureProvider,
      Provider<ReorderGlazeFeature> reorderGlazeFeatureProvider,
      Provider<EnvironmentInfo> environmentInfoProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.picassoProvider = picassoProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.ordersCardProductsFormatterProvider = ordersCardProductsFormatterProvider;
    this.ordersDispatcherProvider = ordersDispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.seeMoreFeatureProvider = seeMoreFeatureProvider;
    this.reorderGlazeFeatureProvider = reorderGlazeFeatureProvider;
    this.environmentInfoProvider = environmentInfoProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  /**
   * Returns the same injector the constructor builds, typed as the MembersInjector interface; the
   * argument order matches the constructor's and the assignment order of injectMembers.
   */
  public static MembersInjector<OrdersCarouselContentDescriptionProvider> create(
      Provider<Picasso> picassoProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OrdersCardProductsFormatter> ordersCardProductsFormatterProvider,
      Provider<Dispatcher.Orders> ordersDispatcherProvider, Provider<Analytics> analyticsProvider,
      Provider<OrderItAgainSeeMoreFeature> seeMoreFeatureProvider,
      Provider<ReorderGlazeFeature> reorderGlazeFeatureProvider,
      Provider<EnvironmentInfo> environmentInfoProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new OrdersCarouselContentDescriptionProvider_MembersInjector(
        picassoProvider, moneyFormatterProvider, ordersCardProductsFormatterProvider, ordersDispatcherProvider, analyticsProvider, seeMoreFeatureProvider, reorderGlazeFeatureProvider, environmentInfoProvider, ordersRepositoryProvider);
  }

  /**
   * Fetches one value per provider, in declaration order, and assigns it. If a provider throws,
   * the fields set before it keep their new values and the later ones keep their old ones, so a
   * partly injected instance can remain. Calling this twice replaces all nine fields with fresh
   * provider results.
   */
  @Override
  public void injectMembers(OrdersCarouselContentDescriptionProvider instance) {
    injectPicasso(instance, picassoProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectOrdersCardProductsFormatter(instance, ordersCardProductsFormatterProvider.get());
    injectOrdersDispatcher(instance, ordersDispatcherProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSeeMoreFeature(instance, seeMoreFeatureProvider.get());
    injectReorderGlazeFeature(instance, reorderGlazeFeatureProvider.get());
    injectEnvironmentInfo(instance, environmentInfoProvider.get());
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
  }

  /**
   * Each static inject method writes one field straight onto the instance, so the target fields
   * cannot be private; it does no null check, and a null value is stored as is. A null instance
   * raises NullPointerException.
   */
  public static void injectPicasso(OrdersCarouselContentDescriptionProvider instance,
      Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectMoneyFormatter(OrdersCarouselContentDescriptionProvider instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectOrdersCardProductsFormatter(
      OrdersCarouselContentDescriptionProvider instance,
      OrdersCardProductsFormatter ordersCardProductsFormatter) {
    instance.ordersCardProductsFormatter = ordersCardProductsFormatter;
  }

  public static void injectOrdersDispatcher(OrdersCarouselContentDescriptionProvider instance,
      Dispatcher.Orders ordersDispatcher) {
    instance.ordersDispatcher = ordersDispatcher;
  }

  public static void injectAnalytics(OrdersCarouselContentDescriptionProvider instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSeeMoreFeature(OrdersCarouselContentDescriptionProvider instance,
      OrderItAgainSeeMoreFeature seeMoreFeature) {
    instance.seeMoreFeature = seeMoreFeature;
  }

  public static void injectReorderGlazeFeature(OrdersCarouselContentDescriptionProvider instance,
      ReorderGlazeFeature reorderGlazeFeature) {
    instance.reorderGlazeFeature = reorderGlazeFeature;
  }

  public static void injectEnvironmentInfo(OrdersCarouselContentDescriptionProvider instance,
      EnvironmentInfo environmentInfo) {
    instance.environmentInfo = environmentInfo;
  }

  public static void injectOrdersRepository(OrdersCarouselContentDescriptionProvider instance,
      OrdersRepository ordersRepository) {
    // Last of the nine assignments; a new field on the target needs a provider field, a
    // constructor and create parameter, a line in injectMembers and its own static method here,
    // all kept in step.
    instance.ordersRepository = ordersRepository;
  }
}
