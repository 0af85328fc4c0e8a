package com.renvalio.basketapi.repository

import arrow.core.Either

/**
 * Runs block only for a NotFoundError Left and returns the original Either unchanged.
 */
fun <T : BasketError, Basket> Either<T, Basket>.handleNotFoundErrorWith(block: () -> Unit) =
    this.also { basketOrError ->
        (basketOrError as? Either.Left)?.a?.let {
            if (it is BasketError.NotFoundError) {
                block()
            }
        }
    }
