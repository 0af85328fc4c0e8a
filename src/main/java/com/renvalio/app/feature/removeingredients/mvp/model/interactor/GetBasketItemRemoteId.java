/*
 * Looks up the basket_item_jeid of the basket row whose _id matches the given id. The query runs
 * only when the returned Single is subscribed, so it runs on whichever scheduler the caller
 * subscribes on.
 */
package com.renvalio.app.feature.removeingredients.mvp.model.interactor;

import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.feature.removeingredients.mvp.contract.Interactor;
import com.norterex.mechanoid.db.SQuery;

import rx.Single;

public class GetBasketItemRemoteId implements Interactor.GetBasketItemRemoteId {

    @Override
    public Single<String> execute(long itemId) {
        return Single.fromCallable(() -> queryRemoteId(itemId));
    }

    private String queryRemoteId(long basketItemId) {
        return SQuery
                .newQuery()
                .expr("_id", " = ", basketItemId)
                .firstString(RenvaLioContract.BasketItems.CONTENT_URI, "basket_item_jeid");

    }
}
