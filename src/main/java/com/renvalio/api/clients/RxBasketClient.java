/*
 * Creates baskets and attaches a customer to one through the basket service, returning each
 * response as an Observable from subscribeToObservable. Anonymous creation authenticates with the
 * basic header fixed at construction. Customer operations build a Bearer header from the caller's
 * access token instead. Each service call is wrapped in a lambda, so it is made only when
 * subscribeToObservable invokes it.
 */
package com.renvalio.api.clients;

import androidx.annotation.NonNull;

import com.renvalio.api.RxBasket;
import com.renvalio.api.clients.api.RxBasketService;
import com.renvalio.api.clients.rx.RxRetrofitClient;
import com.renvalio.api.data.basket.BasketResponse;
import com.renvalio.api.data.basket.CreateBasket;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import rx.Observable;

/**
 * Client for consuming basket API
 */
public class RxBasketClient extends RxRetrofitClient implements RxBasket {

    private final RxBasketService apiService;
    /**
     * Only the anonymous createBasket overload sends this header.
     */
    private final String basicAuthHeader;

    public RxBasketClient(
            @NonNull final RxBasketService service,
            @NonNull final String basicAuth,
            @NonNull RetrofitObservableStorage store) {
        super(store);
        apiService = service;
        basicAuthHeader = basicAuth;
    }

    /**
     * Token "abc" becomes "Bearer abc".
     */
    private String formatAuthToken(final String token) {
        return String.format("Bearer %s", token);
    }

    @Override
    public Observable<BasketResponse> createBasket(final long restaurantId, @NonNull final String tenant) {
        // The key is a fixed string, so it does not vary with restaurant or tenant, and it differs
        // from the customer overload's key.
        return subscribeToObservable("createAnonymousBasket", () ->
                    apiService.create(basicAuthHeader, new CreateBasket(restaurantId, tenant)));
    }

    @Override
    public Observable<BasketResponse> updateCustomer(@NonNull final String accessToken, final String basketId) {
        // The basket id is passed to the service but is not part of the key.
        return subscribeToObservable("updateCustomerBasket", () ->
                apiService.updateCustomer(formatAuthToken(accessToken), basketId));
    }

    @Override
    public Observable<BasketResponse> createBasket(
            @NonNull final String accessToken,
            final long restaurantId,
            @NonNull final String tenant) {
        // Builds the same CreateBasket body as the anonymous overload; only the header and the key
        // differ.
        return subscribeToObservable("createCustomerBasket", () ->
                apiService.create(formatAuthToken(accessToken), new CreateBasket(restaurantId, tenant)));
    }
}
