/*
 * Assigns the fragment's injected fields from eight providers. injectMembers first fills the
 * base-class fields: the composite subscription and event logger through
 * JEFragment_MembersInjector, and the presenter manager through PresenterFragment_MembersInjector.
 * It then fills the five fields declared in OrderDetailsFragment. Each provider's get() is called
 * once per injectMembers call, so whether repeated injections share an instance depends on each
 * provider. The static inject methods are plain field assignments and can be used on their own for
 * a single field.
 */
package com.renvalio.app.ui.orders;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.mvp.PresenterFragment_MembersInjector;
import com.renvalio.app.mvp.PresenterManager;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.ui.orders.mvp.presenters.OrderDetailsPresenter;
import com.renvalio.app.ui.orders.views.OrderActionsView;
import com.renvalio.app.ui.orders.views.OrderHeaderViewHandler;
import com.renvalio.utilities.api.subscription.CompositeSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  /**
   * One provider per injected field. The first three serve fields declared in the fragment's base
   * classes.
   */
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<PresenterManager> presenterManagerProvider;

  private final Provider<OrderHeaderViewHandler> orderHeaderViewHandlerProvider;

  private final Provider<OrderActionsView> orderActionsViewProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  /**
   * Stores the providers without calling them. Nothing is fetched until injectMembers runs.
   */
  public OrderDetailsFragment_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<PresenterManager> presenterManagerProvider,
      Provider<OrderHeaderViewHandler> orderHeaderViewHandlerProvider,
      Provider<OrderActionsView> orderActionsViewProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OrderDetailsPresenter> orderDetailsPresenterProvider,
      Provider<IntentCreator> intentCreatorProvider) {
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.presenterManagerProvider = presenterManagerProvider;
    this.orderHeaderViewHandlerProvider = orderHeaderViewHandlerProvider;
    this.orderActionsViewProvider = orderActionsViewProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.orderDetailsPresenterProvider = orderDetailsPresenterProvider;
    this.intentCreatorProvider = intentCreatorProvider;
  }

  /**
   * Factory with the same argument order as the constructor. Swapping two providers of the same
   * declared type would not be caught by the compiler.
   */
  public static MembersInjector<OrderDetailsFragment> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<PresenterManager> presenterManagerProvider,
      Provider<OrderHeaderViewHandler> orderHeaderViewHandlerProvider,
      Provider<OrderActionsView> orderActionsViewProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OrderDetailsPresenter> orderDetailsPresenterProvider,
      Provider<IntentCreator> intentCreatorProvider) {
    return new OrderDetailsFragment_MembersInjector(
        compositeSubscriptionProvider,
        eventLoggerProvider,
        presenterManagerProvider,
        orderHeaderViewHandlerProvider,
        orderActionsViewProvider,
        moneyFormatterProvider,
        orderDetailsPresenterProvider,
        intentCreatorProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // Base-class fields are filled before the fragment's own fields, matching the class hierarchy
    // from the top down.
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    PresenterFragment_MembersInjector.injectMPresenterManager(instance, presenterManagerProvider.get());
    injectHeaderViewHandler(instance, orderHeaderViewHandlerProvider.get());
    injectActionsView(instance, orderActionsViewProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    // The presenter is only assigned here; the fragment gives it a view later, in initPresenters.
    injectPresenter(instance, orderDetailsPresenterProvider.get());
    injectIntentCreator(instance, intentCreatorProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package rather than private.
   */
  public static void injectHeaderViewHandler(
      OrderDetailsFragment instance,
      OrderHeaderViewHandler headerViewHandler) {
    instance.headerViewHandler = headerViewHandler;
  }

  public static void injectActionsView(
      OrderDetailsFragment instance,
      OrderActionsView actionsView) {
    instance.actionsView = actionsView;
  }

  public static void injectMoneyFormatter(
      OrderDetailsFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectPresenter(
      OrderDetailsFragment instance,
      OrderDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectIntentCreator(
      OrderDetailsFragment instance,
      IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }
}
