/*
 * Actions CompositeSubscription calls on each entry, ending it with or without cancelling its
 * operation.
 */
package com.renvalio.utilities.api.subscription;

public interface Subscription {
    void unsubscribe();

    void unsubscribeAndCancelOperation();
}
