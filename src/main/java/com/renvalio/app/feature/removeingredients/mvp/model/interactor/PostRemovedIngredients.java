/*
 * Forwards the removed ingredients, the offer id and the basket item jeid unchanged to the
 * injected RemoveIngredients' updateRemovedIngredientsForBasketItem and returns its Observable.
 * Any request handling, threading and error behaviour therefore come from that object, not from
 * this class.
 */
package com.renvalio.app.feature.removeingredients.mvp.model.interactor;

import androidx.annotation.NonNull;

import com.renvalio.api.RemoveIngredients;
import com.renvalio.api.data.removedingredients.RemovedIngredients;
import com.renvalio.app.feature.removeingredients.mvp.contract.Interactor;

import rx.Observable;

public class PostRemovedIngredients implements Interactor.PostRemovedIngredients {

    private RemoveIngredients removeIngredients;

    public PostRemovedIngredients(RemoveIngredients removeIngredients) {
        this.removeIngredients = removeIngredients;
    }

    @Override
    public Observable<Void> execute(@NonNull RemovedIngredients removedIngredients, String offerId,
            String basketItemJeid) {
        return removeIngredients.updateRemovedIngredientsForBasketItem(removedIngredients, offerId, basketItemJeid);
    }
}
