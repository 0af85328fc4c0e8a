/*
 * Pairs an RxJava subscription with the key of its stored Observable, so callers can either just
 * detach or also drop the shared cached call from storage.
 */
package com.renvalio.utilities.api.clients.retrofit;

import com.renvalio.utilities.api.subscription.Subscription;

public class RetrofitSubscription implements Subscription {

    private String observableKey;
    private RetrofitObservableStorage storage;
    private rx.Subscription subscription;

    public RetrofitSubscription(rx.Subscription subscription, String observableKey, RetrofitObservableStorage storage) {
        this.subscription = subscription;
        this.observableKey = observableKey;
        this.storage = storage;
    }

    @Override
    public void unsubscribe() {
        // A null or already-unsubscribed subscription is skipped, so repeated calls do nothing.
        if (subscription == null || subscription.isUnsubscribed()) return;
        subscription.unsubscribe();
    }

    @Override
    public void unsubscribeAndCancelOperation() {
        unsubscribe();
        // Once the key is gone, the next call with it starts a new request instead of joining the
        // cached one; other subscribers keep their own subscriptions.
        storage.removeObservable(observableKey);
    }

}
