/*
 * Supplies order persistence helpers: an OrderHistoryUtils over the app ContentResolver, and a
 * DeleteOrdersCommand built on an OrderHistoryUtils that the graph resolves through the first
 * method.
 */
package com.renvalio.app.ui.module;

import android.content.ContentResolver;

import com.renvalio.app.data.orders.DeleteOrdersCommand;
import com.renvalio.app.data.orders.OrderHistoryUtils;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderHistoryPersistanceModule {

    @Provides
    OrderHistoryUtils providesOrderHistoryUtils(ContentResolver contentResolver) {
        return new OrderHistoryUtils(contentResolver);
    }

    @Provides
    DeleteOrdersCommand providesDeleteOrdersCommand(OrderHistoryUtils orderHistoryUtils) {
        return new DeleteOrdersCommand(orderHistoryUtils);
    }
}
