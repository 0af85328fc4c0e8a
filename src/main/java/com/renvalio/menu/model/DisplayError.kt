package com.renvalio.menu.model

import com.renvalio.menu.domain.model.ServiceType

/**
 * Sealed class for representing different error cases and types to display to the user.
 */
sealed class DisplayError {

    //Basket service errors
    data class EditBasketDoesNotDeliverToLocation(val areaId: String, val serviceTypesAvailable: List<ServiceType>) : DisplayError()
    /**
     * Objects carry no data, so one instance serves every occurrence and compares equal by
     * identity.
     */
    object EditBasketNoInternet : DisplayError()
    object EditBasketMaxSizeReached : DisplayError()
    object EditBasket : DisplayError()

    object RetryConnection : DisplayError()
    object RetryUnknown : DisplayError()
    /**
     * Carries the HTTP status code so the retry message can depend on it.
     */
    data class RetryHttp(val code: Int) : DisplayError()
}
