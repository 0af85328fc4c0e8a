package com.renvalio.app.data.orders.interactor.base;

import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Base of the order interactors: turns a local read into an observable run on subscription.
 */
public abstract class GetOrderBase {

    /**
     * The callable runs on each subscription, not when this method is called.
     */
    protected <T> Observable<T> makeObservable(final Callable<T> callable) {
        return Observable.fromCallable(callable);
    }
}
