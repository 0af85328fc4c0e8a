/*
 * Wraps OrderHistoryUtils.delete in an RxJava Observable that runs it on the io scheduler when
 * subscribed, then calls onOrdersDeleted on the Android main thread.
 */
package com.renvalio.app.data.orders;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Deletes the locally stored order history off the main thread, then calls back on it.
 */
public class DeleteOrdersCommand {

    private final OrderHistoryUtils orderHistoryUtils;

    public DeleteOrdersCommand(OrderHistoryUtils orderHistoryUtils) {
        this.orderHistoryUtils = orderHistoryUtils;
    }

    public Subscription deleteOrders(final DeleteOrderHistoryCallback callback) {
        // The callable returns true only so the Observable emits one item, which triggers the
        // callback. Unsubscribing the returned Subscription before then drops the callback.
        return Observable.fromCallable(() -> {
                    orderHistoryUtils.delete();
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleted -> callback.onOrdersDeleted());
    }
}
