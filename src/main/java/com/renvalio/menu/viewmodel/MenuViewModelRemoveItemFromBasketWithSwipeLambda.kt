/*
 * Removes a swiped basket line through the remove use case, then either restores the line in the
 * list or logs the removal and publishes the new basket.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.menu.analytics.getCartInteractionRemoveSuccessEvent
import com.renvalio.menu.domain.RemoveFromBasket
import com.renvalio.menu.model.DisplayBasketItem
import com.renvalio.menu.ui.event.BasketSync

/**
 * itemIndex must be the position the line had before the swipe, because the failure path reinserts
 * it there.
 */
internal suspend fun MenuViewModel.removeItemFromBasketWithSwipeLambda(displayBasketItem: DisplayBasketItem, itemIndex: Int) {
    // fold runs exactly one branch: ifLeft with the error or ifRight with the updated basket.
    // Every id in basketProductIds goes into one removal request.
    removeFromBasketUseCase(RemoveFromBasket(displayBasketItem.basketProductIds)).fold(
            ifLeft = { error ->
                // Put the swiped item back, since the removal failed.
                undoSwipeToRemoveItem(displayBasketItem, itemIndex)
                basketSyncLiveData.value = mapBasketSyncValue(error)

                handleBasketError(error)
            },
            ifRight = { basket ->
                // Track event
                eventLogger.logEvent(getCartInteractionRemoveSuccessEvent(
                        basket = basket,
                        productId = displayBasketItem.productId,
                        productName = displayBasketItem.name,
                        swiped = true,
                        isComplex = displayBasketItem.isComplex,
                        isDeal = displayBasketItem.isDeal
                ))

                basketSyncLiveData.value = BasketSync.SYNC_COMPLETE
                basketLiveData.value = basket
            }
    )
}
