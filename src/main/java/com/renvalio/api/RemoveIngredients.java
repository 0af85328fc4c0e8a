/*
 * Sends the removed-ingredient selection for an item in the given basket; the Void result carries
 * nothing beyond completion or error.
 */
package com.renvalio.api;

import androidx.annotation.NonNull;

import com.renvalio.api.data.removedingredients.RemovedIngredients;

import rx.Observable;

public interface RemoveIngredients {

    String OP_REMOVE_INGREDIENTS = "op_remove_ingredients";

    Observable<Void> updateRemovedIngredientsForBasketItem(@NonNull RemovedIngredients removedIngredients, String accessToken, String basketId);
}
