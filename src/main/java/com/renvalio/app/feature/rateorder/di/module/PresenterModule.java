/*
 * Builds the RateOrderPresenter from an OrderRate client, a connectivity checker, an order history
 * helper and an event logger. The @Provides method is package-private and unscoped, so each
 * request constructs a new presenter.
 */
package com.renvalio.app.feature.rateorder.di.module;

import com.renvalio.analytics.EventLogger;
import com.renvalio.api.OrderRate;
import com.renvalio.app.data.orders.OrderHistoryUtils;
import com.renvalio.app.feature.rateorder.mvp.presenter.RateOrderPresenter;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.Provides;

@dagger.Module
public class PresenterModule {
    @Provides
    RateOrderPresenter createRateOrderPresenter(OrderRate orderRate,
                                                ConnectivityChecker connectivityChecker,
                                                OrderHistoryUtils orderHistoryUtils,
                                                EventLogger eventLogger) {
        return new RateOrderPresenter(orderRate, connectivityChecker, orderHistoryUtils, eventLogger);
    }
}
