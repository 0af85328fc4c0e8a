/*
 * Posts the ingredients removed from one basket item and returns an Observable of Void from
 * subscribeToObservable. The authorisation header is fixed when the client is built.
 */
package com.renvalio.api.clients;

import androidx.annotation.NonNull;

import com.renvalio.api.RemoveIngredients;
import com.renvalio.api.clients.api.RemoveIngredientsService;
import com.renvalio.api.clients.rx.RxRetrofitClient;
import com.renvalio.api.data.removedingredients.RemovedIngredients;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import rx.Observable;

public class RemoveIngredientsClient extends RxRetrofitClient implements RemoveIngredients {

    private final RemoveIngredientsService service;
    /**
     * Sent unchanged on every request, and no Bearer prefix is added here.
     */
    private final String authHeader;

    public RemoveIngredientsClient(
            @NonNull final RetrofitObservableStorage store,
            @NonNull final RemoveIngredientsService service,
            @NonNull final String authHeader) {

        super(store);
        this.service = service;
        this.authHeader = authHeader;
    }

    @Override
    public Observable<Void> updateRemovedIngredientsForBasketItem(
            @NonNull final RemovedIngredients removedIngredients,
            final String basketId,
            final String basketItemId) {
        // The key names both basket and item, so basket "b1" with item "i7" gives
        // "op_remove_ingredients_b1_i7". The service call sits in a lambda and is made only when
        // subscribeToObservable invokes it.
        return subscribeToObservable("op_remove_ingredients_" + basketId + "_" + basketItemId, () ->
                service.postRemoveIngredients(authHeader, basketId, basketItemId, removedIngredients));
    }
}
