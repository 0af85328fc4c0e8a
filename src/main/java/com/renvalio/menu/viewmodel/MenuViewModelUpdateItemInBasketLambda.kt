/*
 * Sends basket changes through the update use case and publishes the outcome. On error it sets the
 * sync state from the error and handles it. On success it logs an update event with the new
 * quantity, marks sync complete and publishes the returned basket.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.menu.analytics.getCartInteractionUpdateSuccessEvent
import com.renvalio.menu.domain.model.BasketChanges
import com.renvalio.menu.ui.event.BasketSync

internal suspend fun MenuViewModel.updateItemInBasketLambda(basketChanges: BasketChanges, productId: String, categoryId: String, isComplex: Boolean, isDeal: Boolean) {
    updateBasketUseCase(basketChanges).fold(
        {error ->
            basketSyncLiveData.value = mapBasketSyncValue(error)
            handleBasketError(error)
        },
        {basket ->

            // Track event
            eventLogger.logEvent(getCartInteractionUpdateSuccessEvent(
                    basket = basket,
                    productId = productId,
                    productName = categoryId,
                    quantity = basketChanges.quantity,
                    isComplex = isComplex,
                    isDeal = isDeal
            ))

            // LiveData values must be set on the main thread, so this coroutine must run there.
            // Sync state is set before the basket, so observers see the completion first.
            basketSyncLiveData.value = BasketSync.SYNC_COMPLETE
            basketLiveData.value = basket
        }
    )
}
