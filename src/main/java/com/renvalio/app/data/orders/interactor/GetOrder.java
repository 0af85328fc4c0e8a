/*
 * Reads one order by friendly id through OrderRecord and, when none is found, blocks while
 * OrderHistoryManager requests order history, then returns the order observable. The manager is
 * attached to a lifecycle owner at construction, and getOrder's work runs on a swappable
 * scheduler, I/O by default.
 */
package com.renvalio.app.data.orders.interactor;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LifecycleOwner;

import com.renvalio.api.data.order.OrderHistoryResult;
import com.renvalio.app.data.orders.interactor.base.GetOrderBase;
import com.renvalio.app.data.orders.model.Order;
import com.renvalio.app.data.orders.model.OrderRecord;
import com.renvalio.app.ui.orders.managers.OrderHistoryManager;
import com.renvalio.app.ui.orders.managers.OrderHistoryManagerCallback;
import com.renvalio.app.ui.orders.utils.OrderHistoryPagerUtils;
import com.renvalio.logging.Logger;

import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GetOrder extends GetOrderBase {

    private static final String TAG = GetOrderBase.class.getSimpleName();

    private final String friendlyId;
    private final OrderRecord orderRecord;
    private final OrderHistoryManager orderHistoryManager;

    /**
     * getOrder subscribes on this scheduler, so the record read and any blocking history wait run
     * there rather than on the subscribing thread; tests can swap it.
     */
    @VisibleForTesting
    Scheduler scheduler = Schedulers.io();
    /**
     * Number of callback calls the latch waits for; with the default 1, whichever of the three
     * callbacks fires first releases the wait.
     */
    @VisibleForTesting int latchCount = 1;

    @Inject
    public GetOrder(@Named("friendlyId") String friendlyId, OrderRecord orderRecord,
                    OrderHistoryManager orderHistoryManager, LifecycleOwner lifecycleOwner) {

        this.friendlyId = friendlyId;
        this.orderRecord = orderRecord;
        this.orderHistoryManager = orderHistoryManager;

        // Attached in the constructor, so the manager is bound before any history request can be
        // made.
        orderHistoryManager.attachTo(lifecycleOwner);
    }

    // Blocks the calling thread until the order history request has finished.
    private void loadOrderHistory() {
        Logger.d(TAG, "Loading order history " + Thread.currentThread().getId());
        final CountDownLatch latch = new CountDownLatch(latchCount);
        OrderHistoryPagerUtils orderHistoryPagerUtils = new OrderHistoryPagerUtils(0, null);
        orderHistoryManager.getOrderHistory(orderHistoryPagerUtils, new OrderHistoryManagerCallback() {
            @Override
            public void onFailure(Throwable throwable) {
                latch.countDown();
            }

            @Override
            public void onLoginFailure() {
                latch.countDown();
            }

            @Override
            public void onSuccess(OrderHistoryResult orderHistoryResult) {
                latch.countDown();
            }
        });
        // An interrupt ends the wait early and is not rethrown, so getOrder carries on as after a
        // callback.
        try {
            latch.await();
        } catch (InterruptedException ex) {

        }
    }

    public Observable<Order> getOrder() {
        Observable<Order> orderObservable = makeObservable(orderRecord.getOrder(friendlyId));

        return orderObservable.flatMap(new Func1<Order, Observable<? extends Order>>() {
            @Override
            public Observable<? extends Order> call(Order order) {
                // Only a null order triggers the history load; a found order goes straight on.
                if (order == null) {
                    loadOrderHistory();
                }
                // orderObservable is returned rather than the emitted order; OrderRecord caches
                // only found rows, so a new run of its callable after the history load queries the
                // database again.
                return orderObservable;
            }
        }).subscribeOn(scheduler);
    }

}
