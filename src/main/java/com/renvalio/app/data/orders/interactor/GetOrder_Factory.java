/*
 * Dagger factory that creates GetOrder from four providers, one per constructor argument, passed
 * in the constructor's order: friendly id, order record, history manager, lifecycle owner.
 */
package com.renvalio.app.data.orders.interactor;

import androidx.lifecycle.LifecycleOwner;

import com.renvalio.app.data.orders.model.OrderRecord;
import com.renvalio.app.ui.orders.managers.OrderHistoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrder_Factory implements Factory<GetOrder> {
    /**
     * Supplies the value the GetOrder constructor receives under the "friendlyId" name.
     */
    private final Provider<String> friendlyIdProvider;
    private final Provider<OrderRecord> orderRecordProvider;
    private final Provider<OrderHistoryManager> orderHistoryManagerProvider;
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    public GetOrder_Factory(Provider<String> friendlyIdProvider,
                            Provider<OrderRecord> orderRecordProvider,
                            Provider<OrderHistoryManager> orderHistoryManagerProvider,
                            Provider<LifecycleOwner> lifecycleOwnerProvider) {
        this.friendlyIdProvider = friendlyIdProvider;
        this.orderRecordProvider = orderRecordProvider;
        this.orderHistoryManagerProvider = orderHistoryManagerProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public GetOrder get() {
        // Each get reads all four providers afresh and builds a new GetOrder, whose constructor
        // attaches the supplied history manager to the supplied lifecycle owner on every call.
        return new GetOrder(friendlyIdProvider.get(), orderRecordProvider.get(), orderHistoryManagerProvider.get(), lifecycleOwnerProvider.get());
    }

    public static GetOrder_Factory create(Provider<String> friendlyIdProvider,
                                          Provider<OrderRecord> orderRecordProvider,
                                          Provider<OrderHistoryManager> orderHistoryManagerProvider,
                                          Provider<LifecycleOwner> lifecycleOwnerProvider) {
        // create only stores the providers; nothing is built until get runs.
        return new GetOrder_Factory(friendlyIdProvider, orderRecordProvider, orderHistoryManagerProvider, lifecycleOwnerProvider);
    }

    public static GetOrder newInstance(String friendlyId,
                                       OrderRecord orderRecord,
                                       OrderHistoryManager orderHistoryManager,
                                       LifecycleOwner lifecycleOwner) {
        // newInstance skips the providers and calls the constructor directly, with the same attach
        // step as get.
        return new GetOrder(friendlyId, orderRecord, orderHistoryManager, lifecycleOwner);
    }
}
