/*
 * Lists the failures the repository returns on the left side of an Either; only HttpError carries
 * data, the status code.
 */
package com.renvalio.basketapi.repository

sealed class BasketError {
    data class HttpError(val code: Int) : BasketError()
    object UnknownError : BasketError()
    object ConnectionError : BasketError()
    object NotFoundError : BasketError()
    object MaxSizeReached : BasketError()
    object DoesNotDeliverToLocation : BasketError()
    object InvalidCreateBasketRequest : BasketError()
}
