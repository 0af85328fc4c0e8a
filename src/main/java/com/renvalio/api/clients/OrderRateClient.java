/*
 * Sends an order rating to the rating service and reports the outcome through a caller-supplied
 * callback, returning a Subscription the caller can hold. The callback and the subscription share
 * one operation key built from the order id. The callback also gets the storage inherited from
 * RetrofitClient.
 */
package com.renvalio.api.clients;

import com.renvalio.api.OrderRate;
import com.renvalio.api.clients.api.OrderRatingService;
import com.renvalio.api.data.review.OrderRating;
import com.renvalio.utilities.api.GenericResponseCallback;
import com.renvalio.utilities.api.clients.retrofit.RetrofitClient;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;
import com.renvalio.utilities.api.clients.retrofit.callbacks.GenericCallback;
import com.renvalio.utilities.api.subscription.Subscription;

import rx.Observable;

public class OrderRateClient extends RetrofitClient<OrderRating> implements OrderRate {

    private OrderRatingService mOrderRatingService;

    public OrderRateClient(OrderRatingService orderRatingService, RetrofitObservableStorage retrofitObservableStorage) {
        super(retrofitObservableStorage);
        this.mOrderRatingService = orderRatingService;
    }

    @Override
    public Subscription postOrderRatings(String accessToken, OrderRating orderRating, GenericResponseCallback<OrderRating> responseCallback) {
        // Order id 42 gives "op_post_order_rating_42", and the same string must reach both the
        // callback and subscribeToObservable.
        String operationKey = "op_post_order_rating_" + orderRating.getOrderId();
        GenericCallback<OrderRating> callback = new GenericCallback<>(operationKey, responseCallback, mObservableStore);
        // Token "abc" becomes the header "Bearer abc".
        String auth = String.format("Bearer %s", accessToken);
        Observable<OrderRating> observable = mOrderRatingService.postOrderRatings(auth, orderRating);
        return subscribeToObservable(operationKey, observable, callback);
    }

}
