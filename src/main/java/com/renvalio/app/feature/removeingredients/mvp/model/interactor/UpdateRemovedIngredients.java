/*
 * Writes a removed-ingredients string into the removed_ingredients column of each basket row whose
 * basket_item_jeid matches the given jeid. The write is deferred until the returned Completable is
 * subscribed.
 */
package com.renvalio.app.feature.removeingredients.mvp.model.interactor;

import android.content.ContentValues;

import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.feature.removeingredients.mvp.contract.Interactor;
import com.norterex.mechanoid.db.SQuery;

import rx.Completable;

public class UpdateRemovedIngredients implements Interactor.UpdateRemovedIngredients {

    @Override
    public Completable execute(String removedIngredientsString, String basketJeid) {
        return Completable.fromAction(() -> writeRemovedIngredients(removedIngredientsString, basketJeid));
    }

    private void writeRemovedIngredients(String removedIngredients, String basketJeid) {
        ContentValues values = new ContentValues();
        // Only this column is put, so the update leaves the row's other columns as they were.
        values.put("removed_ingredients", removedIngredients);
        SQuery.newQuery()
                .expr("basket_item_jeid", " = ", basketJeid)
                .update(RenvaLioContract.BasketItems.CONTENT_URI, values, true);
    }
}
