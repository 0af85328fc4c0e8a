/*
 * Basket operations that emit BasketResponse: create a basket for a restaurant, with or without a
 * tenant, or update a basket's customer.
 */
package com.renvalio.api;

import androidx.annotation.NonNull;

import com.renvalio.api.data.basket.BasketResponse;

import rx.Observable;

public interface RxBasket {

    Observable<BasketResponse> createBasket(long restaurantId, @NonNull String jeToken);

    Observable<BasketResponse> updateCustomer(@NonNull String basketId, String jeToken);

    /**
     * Tenant-scoped overload of createBasket.
     */
    Observable<BasketResponse> createBasket(@NonNull String tenant, long restaurantId, @NonNull String jeToken);
}
