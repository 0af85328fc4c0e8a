package com.renvalio.api.clients.api;

import com.renvalio.api.data.basket.BasketResponse;
import com.renvalio.api.data.basket.CreateBasket;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

import static com.renvalio.api.clients.api.JEApi.AUTHORIZATION_HEADER;

/**
 * Retrofit 2 service; the paths are relative to the base URL.
 */
public interface RxBasketService {

    String BASKET_ID = "basketId";
    String CREATE_BASKET_ENDPOINT = "baskets";
    String UPDATE_BASKET_CUSTOMER_ENDPOINT = "baskets/{" + BASKET_ID + "}/customer";

    /**
     * Create a basket
     *
     * @param authorization Authorization header
     * @param basket        Basket to create
     * @return BasketResponse observable
     */
    @POST(CREATE_BASKET_ENDPOINT)
    Observable<BasketResponse> create(@Header(AUTHORIZATION_HEADER) String authorization,
                                      @Body CreateBasket basket);

    /**
     * Add a customer to an existing basket
     *
     * @param authorization Authorization header
     * @param basketId      ID of the basket that is trying to be updated
     * @return BasketResponse observable
     */
    @PUT(UPDATE_BASKET_CUSTOMER_ENDPOINT)
    Observable<BasketResponse> updateCustomer(@Header(AUTHORIZATION_HEADER) String authorization,
                                              @Path(BASKET_ID) String basketId);

}
