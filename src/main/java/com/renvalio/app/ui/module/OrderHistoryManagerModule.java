/*
 * Supplies the OrderHistoryManager binding as a GetOrderHistory wired from the login manager, the
 * Activity, the order persistence helpers and an observable wrapper over the OrderHistory API.
 */
package com.renvalio.app.ui.module;

import android.app.Activity;

import com.renvalio.api.OrderHistory;
import com.renvalio.api.observable.OrderHistoryObservable;
import com.renvalio.app.data.orders.DeleteOrdersCommand;
import com.renvalio.app.data.orders.OrderHistoryUtils;
import com.renvalio.app.ui.orders.login.OrderHistoryLoginManager;
import com.renvalio.app.ui.orders.managers.GetOrderHistory;
import com.renvalio.app.ui.orders.managers.OrderHistoryManager;

import dagger.Module;
import dagger.Provides;

/**
 * These includes bring in the bindings this method consumes: OrderHistoryUtils and
 * DeleteOrdersCommand, the login manager, and the OrderHistory client. Activity is not provided by
 * any of them and must be bound elsewhere in the graph.
 */
@Module(
        includes = {
                OrderHistoryPersistanceModule.class,
                OrderHistoryLoginManagerModule.class,
                OrderHistoryApiModule.class,
        }
)
public class OrderHistoryManagerModule {

    @Provides
    protected OrderHistoryManager providesOrderHistoryManager(OrderHistory api,
                                                              OrderHistoryLoginManager loginManager,
                                                              Activity activity,
                                                              OrderHistoryUtils orderHistoryUtils,
                                                              DeleteOrdersCommand deleteOrdersCommand) {
        // A new OrderHistoryObservable is wrapped around the injected api on every call rather
        // than being injected itself.
        return new GetOrderHistory(loginManager, activity, orderHistoryUtils, deleteOrdersCommand, new OrderHistoryObservable(api));
    }

}
