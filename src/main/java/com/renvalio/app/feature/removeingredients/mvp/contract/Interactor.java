package com.renvalio.app.feature.removeingredients.mvp.contract;

import androidx.annotation.NonNull;

import com.renvalio.api.data.removedingredients.RemovedIngredients;

import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * Contracts for each remove-ingredients step. Each returns an Rx type, so the caller picks the
 * threads it runs on.
 */
public interface Interactor {

    interface PostRemovedIngredients {
        Observable<Void> execute(@NonNull RemovedIngredients removedIngredients, String offerId, String basketItemJeid);
    }

    /**
     * Emits the basket_item_jeid for a local basket item id. Callers treat null as an item that
     * has not reached the server yet.
     */
    interface GetBasketItemRemoteId {
        Single<String> execute(long basketRecordItemId);
    }

    /**
     * Writes the comma separated string to the local basket item that has this jeid.
     */
    interface UpdateRemovedIngredients {
        Completable execute(String removedIngredientsString, String basketItemJeid);
    }

    interface RemovePrefixes {

        /**
         * @param ingredientsString  receives ingredients as a string with items on comma
         *                           delimited list. These can have various
         *                           prefixes.
         * @param ingredientsPrefix  prefix that should be removed from input string
         * @return  returns a string with removed input prefix and trailing comma characters
         */
        Single<String> execute(String ingredientsString, String ingredientsPrefix);
    }

    interface ValidateIngredient {

        /**
         * @param ingredients  string to be validated.
         * @return the error message resource of the first failed rule or 0 for valid input
         */
        Single<Integer> execute(String ingredients);
    }
}
