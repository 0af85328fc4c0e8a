/*
 * Supplies the OrderHistoryLoginManager binding as an OrderHistoryNativeLoginManager built from
 * the account manager, auth state provider, Otto bus, event logger and account dispatcher.
 */
package com.renvalio.app.ui.module;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.net.mock.MockMode;
import com.renvalio.app.ui.orders.login.OrderHistoryLoginManager;
import com.renvalio.app.ui.orders.login.OrderHistoryNativeLoginManager;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.network.AuthStateProvider;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderHistoryLoginManagerModule {

    @Provides
    public OrderHistoryLoginManager providesOrderHistoryLoginManager(@MockMode boolean mockModeEnabled,
                                                                     JEAccountManager accountManager,
                                                                     AuthStateProvider authStateProvider,
                                                                     Bus dispatchBus,
                                                                     EventLogger eventLogger,
                                                                     Dispatcher.Account dispatcher) {
        // The constructor takes account manager, auth state provider, bus, logger and dispatcher
        // in that order. The method has no scope annotation, so each request builds a new manager.
        return new OrderHistoryNativeLoginManager(accountManager, authStateProvider, dispatchBus, eventLogger, dispatcher);
    }

}
