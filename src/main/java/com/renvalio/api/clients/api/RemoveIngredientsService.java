/*
 * Records the ingredients removed from one basket item, using Retrofit 2 with an RxJava
 * Observable.
 */
package com.renvalio.api.clients.api;

import com.renvalio.api.data.removedingredients.RemovedIngredients;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

import static com.renvalio.api.clients.api.JEApi.AUTHORIZATION_HEADER;

public interface RemoveIngredientsService {
    String BASKET_ID = "basketId";
    String ORDER_ITEM_ID = "orderItemId";
    /**
     * Two placeholders: basketId "b1" with orderItemId "7" produces
     * /consumer/basket/b1/orderitems/7/removedingredients. The leading slash makes this path
     * absolute from the base URL's host.
     */
    String REMOVE_INGREDIENTS_ENDPOINT = "/consumer/basket/{" + BASKET_ID + "}/orderitems/{" + ORDER_ITEM_ID
            + "}/removedingredients";

    /**
     * Observable<Void> emits no usable value; subscribers only learn whether the call completed or
     * failed.
     */
    @POST(REMOVE_INGREDIENTS_ENDPOINT)
    Observable<Void> postRemoveIngredients(@Header(AUTHORIZATION_HEADER) String authorization,
                                           @Path(BASKET_ID) String basketId,
                                           @Path(ORDER_ITEM_ID) String orderItemId,
                                           @Body RemovedIngredients removedIngredients);
}
