/*
 * Sends a basket change for one menu item to the add-to-basket use case and acts on its Either
 * result. A success logs one analytics event, then publishes the sync state and the returned
 * basket through the view model's live data. A failure maps the error to a sync state and passes
 * it to the view model's basket error handling.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.menu.analytics.getCartInteractionAddOrQuickUndoSuccessEvent
import com.renvalio.menu.analytics.getCartInteractionUpdateSuccessEvent
import com.renvalio.menu.domain.AddToBasket
import com.renvalio.menu.domain.model.BasketChanges
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.model.LocationInfo
import com.renvalio.menu.ui.event.BasketSync

internal suspend fun addItemToBasketSync(
    menu: DomainMenu,
    location: LocationInfo,
    model: MenuViewModel,
    basketChanges: BasketChanges,
    basketProductIds: List<String>,
    itemName: String,
    foodItemSkeletal: Boolean,
    dealItemSkeletal: Boolean,
    isSpinnerVisible: Boolean,
    isOpenedFromCrossSell: Boolean,
    source: String
) {
    // The request carries the restaurant and menu group from the menu, the area and coordinates
    // from the location, and the change itself, with basketProductIds passed beside it.
    val either = model.addToBasketUseCase(
        AddToBasket(
            menu.restaurantSeoName, menu.menuGroupId,
            location.areaId, location.geoLocation.latitude, location.geoLocation.longitude, basketChanges
        ),
        basketProductIds
    )
    if (either.isRight()) {
        either.map { basket ->
            val installId = model.sharedPreferences.getString("INSTALL_ID", "") ?: ""
            // No existing basket product ids means a fresh add, so the fuller event with spinner,
            // cross-sell and source data is logged.
            if (basketProductIds.isEmpty()) {
                model.eventLogger.logEvent(
                    getCartInteractionAddOrQuickUndoSuccessEvent(
                        basket, basketChanges.id, itemName, basketChanges.quantity,
                        foodItemSkeletal, dealItemSkeletal, isSpinnerVisible,
                        isOpenedFromCrossSell,
                        source,
                        installId
                    )
                )
            } else {
                // An existing basket has been updated
                model.eventLogger.logEvent(
                    getCartInteractionUpdateSuccessEvent(
                        basket,
                        basketChanges.id,
                        itemName,
                        basketChanges.quantity, foodItemSkeletal, dealItemSkeletal
                    )
                )
            }

            model.basketSyncLiveData.value = BasketSync.SYNC_COMPLETE
            model.basketLiveData.value = basket
        }
    } else {
        either.mapLeft { error ->
            model.basketSyncLiveData.value = model.mapBasketSyncValue(error)
            model.handleBasketError(error)
        }
    }
}
