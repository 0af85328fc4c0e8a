/*
 * Posts an OrderRating with an access token; the callback receives an OrderRating back, and the
 * returned Subscription represents the request.
 */
package com.renvalio.api;

import com.renvalio.api.data.review.OrderRating;
import com.renvalio.utilities.api.GenericResponseCallback;
import com.renvalio.utilities.api.subscription.Subscription;

public interface OrderRate {

    String OP_POST_ORDER_RATING = "op_post_order_rating";

    Subscription postOrderRatings(String accessToken, OrderRating orderRating, GenericResponseCallback<OrderRating> callback);
}
