/*
 * Turns the callback-based order history request into an RxJava 1 Observable. Each subscription
 * starts its own request with the token sent as a bearer value. The callback result is forwarded
 * as onError, or as onNext then onCompleted, unless the subscriber has already unsubscribed.
 */
package com.renvalio.api.observable;

import com.renvalio.api.OrderHistory;
import com.renvalio.api.data.order.OrderHistoryResult;
import com.renvalio.utilities.api.GenericResponseCallback;

import rx.Observable;
import rx.Subscriber;

public class OrderHistoryObservable {

  private OrderHistory mOrderHistory;

  public OrderHistoryObservable(OrderHistory orderHistory) {

    mOrderHistory = orderHistory;
  }

  String formatAuthToken(String authToken) {
    // For example the token abc gives Bearer abc, and a null token gives Bearer null.
    return String.format("Bearer %s", authToken);
  }

  public Observable<OrderHistoryResult> getOrderHistory(final String authToken,
      final String queryBeforeUtc, final String queryMaxResult) {

    return Observable.create(new Observable.OnSubscribe<OrderHistoryResult>() {

      @Override
      public void call(final Subscriber<? super OrderHistoryResult> subscriber) {

        // Nothing is requested until subscribe runs, so calling getOrderHistory alone sends no
        // request.
        mOrderHistory.getOrderHistory(formatAuthToken(authToken), queryBeforeUtc, queryMaxResult, new
            GenericResponseCallback<OrderHistoryResult>() {

          @Override
          public void onFailure(Throwable error) {

            if (!subscriber.isUnsubscribed()) {
              subscriber.onError(error);
            }
          }

          @Override
          public void onSuccess(OrderHistoryResult orderHistoryResult) {

            if (!subscriber.isUnsubscribed()) {
              subscriber.onNext(orderHistoryResult);
              subscriber.onCompleted();
            }
          }
        });
      }
    });
  }
}
