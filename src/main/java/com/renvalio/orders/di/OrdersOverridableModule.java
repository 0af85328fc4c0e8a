/*
 * Dagger module with static providers: a system clock and two orders helpers, each helper wrapping
 * one injected dependency.
 */
package com.renvalio.orders.di;

import com.renvalio.braze.events.BrazeEventTrackingLogger;
import com.renvalio.experiment.fullstack.PubNubOrderStatusFeature;
import com.renvalio.orders.utils.OrderEngagementEventLogger;
import com.renvalio.orders.utils.OrdersExperimentFacilitator;

import org.threeten.bp.Clock;

import dagger.Provides;

/**
 * Bindings kept apart from OrdersModule so that tests can replace them.
 */
@dagger.Module
public abstract class OrdersOverridableModule {

    /**
     * Unscoped, so each injection gets a new Clock that reads the current time in the device's
     * default zone.
     */
    @Provides
    static Clock provideClock() {
        return Clock.systemDefaultZone();
    }

    /**
     * Builds a new logger around the BrazeEventTrackingLogger on each injection.
     */
    @Provides
    static OrderEngagementEventLogger provideOrderEngagementEventLogger(BrazeEventTrackingLogger brazeEventTrackingLogger) {
        return new OrderEngagementEventLogger(brazeEventTrackingLogger);
    }

    @Provides
    static OrdersExperimentFacilitator provideOrdersExperimentFacilitator(PubNubOrderStatusFeature pubNubOrderStatusFeature) {
        return new OrdersExperimentFacilitator(pubNubOrderStatusFeature);
    }
}
