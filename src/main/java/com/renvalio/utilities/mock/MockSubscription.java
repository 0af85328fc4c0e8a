/*
 * Adapts an RxJava subscription to the app's Subscription interface so LocalJsonClient callers can
 * stop delivery.
 */
package com.renvalio.utilities.mock;

import com.renvalio.utilities.api.subscription.Subscription;

class MockSubscription implements Subscription
{
  private rx.Subscription subscription;

  MockSubscription(rx.Subscription subscription)
  {
    this.subscription = subscription;
  }

  @Override
  public void unsubscribe()
  {
    // The null and already-unsubscribed checks make repeated calls do nothing.
    if (subscription != null && !subscription.isUnsubscribed())
    {
      subscription.unsubscribe();
    }
  }

  @Override
  public void unsubscribeAndCancelOperation()
  {
    // mock subscriptions don't work with unsubscribe and cancel operation method.
    unsubscribe();
  }
}
