/*
 * Turns menu and basket repository errors into DisplayError values for the UI. Menu errors map
 * straight to retry errors, while basket errors also depend on whether the basket is being edited,
 * and some carry the caller's area id and available service types. Invalid create requests go
 * through a private helper that picks between two basket errors.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.repository.BasketError
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.DisplayError
import com.renvalio.menu.repository.MenuError
import javax.inject.Inject

class DisplayErrorMapper @Inject constructor() {

    fun map(menuError: MenuError) = when (menuError) {
        is MenuError.HttpError -> DisplayError.RetryHttp(menuError.code)
        is MenuError.ConnectionError -> DisplayError.RetryConnection
        is MenuError.UnknownError -> DisplayError.RetryUnknown
    }

    /**
     * With editingBasket true (the default), HTTP, unknown and not-found errors all give the
     * generic EditBasket. With it false they give retry errors, except not-found, so this
     * overload's result is nullable.
     */
    fun map(
        basketError: BasketError,
        editingBasket: Boolean = true,
        areaId: String = "",
        serviceTypesAvailable: List<ServiceType> = emptyList()
    ) = when (basketError) {
        is BasketError.HttpError -> if (editingBasket) {
            DisplayError.EditBasket
        } else {
            DisplayError.RetryHttp(basketError.code)
        }

        is BasketError.ConnectionError -> if (editingBasket) {
            DisplayError.EditBasketNoInternet
        } else {
            DisplayError.RetryConnection
        }

        is BasketError.UnknownError -> if (editingBasket) {
            DisplayError.EditBasket
        } else {
            DisplayError.RetryUnknown
        }

        is BasketError.NotFoundError -> if (editingBasket) {
            DisplayError.EditBasket
        } else {
            // A not-found basket outside editing yields no display error at all, and callers must
            // handle null.
            null
        }

        is BasketError.MaxSizeReached -> DisplayError.EditBasketMaxSizeReached
        is BasketError.DoesNotDeliverToLocation -> DisplayError.EditBasketDoesNotDeliverToLocation(
            areaId,
            serviceTypesAvailable
        )

        is BasketError.InvalidCreateBasketRequest -> mapInvalidBasketRequest(areaId, serviceTypesAvailable)
    }

    /**
     * A blank areaId reports the request as a delivery-location problem with the given service
     * types. Any non-blank areaId falls back to the generic EditBasket.
     */
    private fun mapInvalidBasketRequest(areaId: String, serviceTypesAvailable: List<ServiceType>) =
        if (areaId.isBlank()) {
            DisplayError.EditBasketDoesNotDeliverToLocation(areaId, serviceTypesAvailable)
        } else {
            DisplayError.EditBasket
        }
}
