/*
 * Contract for a view that shows removed-ingredients text and stores its basket item's id.
 */
package com.renvalio.app.feature.removeingredients.mvp.contract;

import com.renvalio.app.feature.mvp.view.MvpView;

public interface RemoveIngredientsMvp {

    interface View extends MvpView {
        void setRemovedIngredients(String removedIngredients);
        void setBasketItemId(long basketItemId);
    }
}
