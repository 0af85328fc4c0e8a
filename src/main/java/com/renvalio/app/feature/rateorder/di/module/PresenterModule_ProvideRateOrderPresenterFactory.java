/*
 * Exposes PresenterModule.createRateOrderPresenter in two ways. The static proxy takes ready
 * arguments, and the RateOrderActivity component calls it directly. get() first fetches each
 * argument from a Provider. Sharing the module's package lets it reach the package-private method.
 * A null presenter becomes NullPointerException on both paths.
 */
package com.renvalio.app.feature.rateorder.di.module;

import com.renvalio.analytics.EventLogger;
import com.renvalio.api.OrderRate;
import com.renvalio.app.data.orders.OrderHistoryUtils;
import com.renvalio.app.feature.rateorder.mvp.presenter.RateOrderPresenter;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideRateOrderPresenterFactory implements Factory<RateOrderPresenter> {
  private final PresenterModule module;

  private final Provider<OrderRate> orderRateProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<OrderHistoryUtils> orderHistoryUtilsProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * The providers are only stored here; nothing is resolved until get() is called.
   */
  public PresenterModule_ProvideRateOrderPresenterFactory(PresenterModule module,
      Provider<OrderRate> orderRateProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<OrderHistoryUtils> orderHistoryUtilsProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.module = module;
    this.orderRateProvider = orderRateProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.orderHistoryUtilsProvider = orderHistoryUtilsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static PresenterModule_ProvideRateOrderPresenterFactory create(PresenterModule module,
      Provider<OrderRate> orderRateProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<OrderHistoryUtils> orderHistoryUtilsProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new PresenterModule_ProvideRateOrderPresenterFactory(module, orderRateProvider, connectivityCheckerProvider, orderHistoryUtilsProvider, eventLoggerProvider);
  }

  /**
   * Proxies {@link PresenterModule#createRateOrderPresenter(OrderRate,ConnectivityChecker,OrderHistoryUtils,EventLogger)}.
   */
  public static RateOrderPresenter provideRateOrderPresenter(PresenterModule instance,
      OrderRate orderRate, ConnectivityChecker connectivityChecker,
      OrderHistoryUtils orderHistoryUtils, EventLogger eventLogger) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.createRateOrderPresenter(orderRate, connectivityChecker, orderHistoryUtils, eventLogger), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RateOrderPresenter get() {
    // Each call reads all four providers in argument order and yields a new presenter, because the
    // module method always constructs one.
    return provideRateOrderPresenter(module, orderRateProvider.get(), connectivityCheckerProvider.get(), orderHistoryUtilsProvider.get(), eventLoggerProvider.get());
  }
}
