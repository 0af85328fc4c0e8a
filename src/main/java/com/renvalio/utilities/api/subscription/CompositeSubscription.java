/*
 * Collects Subscription objects so one call can end all of them. Both unsubscribe methods walk the
 * list in insertion order but keep its entries, so clear is needed to drop them.
 */
package com.renvalio.utilities.api.subscription;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompositeSubscription {

    private List<Subscription> subscriptions;

    @Inject
    public CompositeSubscription() {
        this.subscriptions = new ArrayList<>();
    }

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void clear() {
        subscriptions.clear();
    }

    /**
     * add accepts duplicates, and this removes only the first equal entry.
     */
    public void remove(Subscription subscription) {
        subscriptions.remove(subscription);
    }

    public void unsubscribe() {
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
    }

    public void unsubscribeAndCancelOperations() {
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribeAndCancelOperation();
        }
    }
}
