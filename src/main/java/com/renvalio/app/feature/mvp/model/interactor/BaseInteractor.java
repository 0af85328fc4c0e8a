/*
 * Base class for interactors that puts each subscription it starts into one CompositeSubscription
 * supplied by the caller, so all of them sit in a single container the caller owns.
 */
package com.renvalio.app.feature.mvp.model.interactor;

import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.api.subscription.Subscription;

public class BaseInteractor {

    private CompositeSubscription subscriptions;

    public BaseInteractor(CompositeSubscription compositeSubscription) {
        this.subscriptions = compositeSubscription;
    }

    protected void addSubscription(Subscription subscription) {
        // Relies on the constructor having received a non-null composite; otherwise this throws a
        // NullPointerException.
        this.subscriptions.add(subscription);
    }
}
