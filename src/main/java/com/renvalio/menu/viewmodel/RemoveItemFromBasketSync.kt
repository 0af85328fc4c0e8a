/*
 * Asks the remove-from-basket use case to drop the given basket product ids and acts on its Either
 * result.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.menu.analytics.getCartInteractionRemoveSuccessEvent
import com.renvalio.menu.domain.RemoveFromBasket
import com.renvalio.menu.ui.event.BasketSync

internal suspend fun removeItemFromBasketSync(
    model: MenuViewModel,
    basketProductIds: List<String>,
    productId: String,
    itemName: String,
    foodItemSkeletal: Boolean,
    dealItemSkeletal: Boolean
) {
    val either = model.removeFromBasketUseCase(RemoveFromBasket(basketProductIds))
    if (either.isRight()) {
        // On success a remove event is logged with the product id and name, then the sync state
        // becomes complete and the returned basket is published.
        either.map { basket ->
            model.eventLogger.logEvent(
                getCartInteractionRemoveSuccessEvent(
                    basket, productId, itemName, false, foodItemSkeletal,
                    dealItemSkeletal
                )
            )
            model.basketSyncLiveData.value = BasketSync.SYNC_COMPLETE
            model.basketLiveData.value = basket
        }
    } else {
        // On failure the error selects the sync state and is then passed to the view model's
        // basket error handling.
        either.mapLeft { error ->
            model.basketSyncLiveData.value = model.mapBasketSyncValue(error)
            model.handleBasketError(error)
        }
    }
}
