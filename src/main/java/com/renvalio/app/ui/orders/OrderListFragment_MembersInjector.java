/*
 * Fills the dependency fields of an OrderListFragment from ten providers that are held for the
 * life of the injector. Either create or the constructor stores the providers. Each injectMembers
 * call then asks every provider for a value and writes it into the fragment. The two base-fragment
 * fields are written first, through JEFragment_MembersInjector. The fragment's own fields follow,
 * through this class's static inject methods, which can also be called on their own to set one
 * field.
 */
package com.renvalio.app.ui.orders;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.ui.orders.managers.OrderHistoryManager;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.util.Views;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the final providers, so one instance can inject any number of fragments. The
 * providers are stored as given with no null check, so a null provider fails only when
 * injectMembers calls get() on it.
 */
public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<PrettyDateFormatter> prettyDateFormatterProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<OrderHistoryManager> orderHistoryManagerProvider;

  private final Provider<Views> viewsProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public OrderListFragment_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Picasso> picassoProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PrettyDateFormatter> prettyDateFormatterProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<Bus> busProvider,
      Provider<OrderHistoryManager> orderHistoryManagerProvider,
      Provider<Views> viewsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.picassoProvider = picassoProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.prettyDateFormatterProvider = prettyDateFormatterProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.busProvider = busProvider;
    this.orderHistoryManagerProvider = orderHistoryManagerProvider;
    this.viewsProvider = viewsProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * Does the same as the constructor. Each parameter has a different Provider type argument, so
   * passing two of them in swapped order fails to compile instead of wiring the wrong value.
   */
  public static MembersInjector<OrderListFragment> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Picasso> picassoProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PrettyDateFormatter> prettyDateFormatterProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<Bus> busProvider,
      Provider<OrderHistoryManager> orderHistoryManagerProvider,
      Provider<Views> viewsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OrderListFragment_MembersInjector(
        compositeSubscriptionProvider,
        eventLoggerProvider,
        picassoProvider,
        moneyFormatterProvider,
        prettyDateFormatterProvider,
        intentCreatorProvider,
        busProvider,
        orderHistoryManagerProvider,
        viewsProvider,
        featureFlagManagerProvider);
  }

  /**
   * Calls get() on every provider for each injection, so whether two fragments share an object
   * depends on the provider. The lines run top to bottom; if one provider throws, fields set by
   * earlier lines stay set and later fields keep their old values.
   */
  @Override
  public void injectMembers(OrderListFragment instance) {
    // The composite subscription and event logger are fields of the base fragment, so they are
    // written through the base class's injector rather than by a method here.
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectPrettyDateFormatter(instance, prettyDateFormatterProvider.get());
    injectIntentCreator(instance, intentCreatorProvider.get());
    injectBus(instance, busProvider.get());
    injectOrderHistoryManager(instance, orderHistoryManagerProvider.get());
    injectViewsUtils(instance, viewsProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  /**
   * Each static setter assigns the field directly, which needs the field to be visible from this
   * package. Nothing is checked, so passing null leaves the field null.
   */
  public static void injectPicasso(OrderListFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectMoneyFormatter(OrderListFragment instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectPrettyDateFormatter(OrderListFragment instance, PrettyDateFormatter prettyDateFormatter) {
    instance.prettyDateFormatter = prettyDateFormatter;
  }

  public static void injectIntentCreator(OrderListFragment instance, IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }

  public static void injectBus(OrderListFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectOrderHistoryManager(OrderListFragment instance, OrderHistoryManager orderHistoryManager) {
    instance.orderHistoryManager = orderHistoryManager;
  }

  /**
   * Called injectViewsUtils, but it writes the fragment's views field.
   */
  public static void injectViewsUtils(OrderListFragment instance, Views views) {
    instance.views = views;
  }

  public static void injectFeatureFlagManager(OrderListFragment instance, FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}
