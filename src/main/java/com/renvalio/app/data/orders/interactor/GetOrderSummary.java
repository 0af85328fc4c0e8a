/*
 * Wraps OrderSummary's cursor query for a basket in an observable subscribed on the computation
 * scheduler, and passes cursor closing to the same OrderSummary so that a later call queries
 * afresh.
 */
package com.renvalio.app.data.orders.interactor;

import android.database.Cursor;

import com.renvalio.app.data.orders.interactor.base.GetOrderBase;
import com.renvalio.app.data.orders.model.OrderSummary;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class GetOrderSummary extends GetOrderBase {

    private OrderSummary orderSummary;

    @Inject
    public GetOrderSummary(OrderSummary orderSummary) {
        this.orderSummary = orderSummary;
    }

    public void closeCursor() {
        orderSummary.closeCursor();
    }

    public Observable<Cursor> getOrderSummary(final String basketJeid) {
        return makeObservable(orderSummary.getOrderSummary(basketJeid))
                .subscribeOn(Schedulers.computation());
    }

}
