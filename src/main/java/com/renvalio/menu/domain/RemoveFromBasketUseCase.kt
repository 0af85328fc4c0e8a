/*
 * Removes basket products by passing the ids carried in a RemoveFromBasket request straight to the
 * basket repository, returning its Either of error or updated basket unchanged.
 */
package com.renvalio.menu.domain

import arrow.core.Either
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.repository.BasketError
import com.renvalio.basketapi.repository.BasketRepository
import javax.inject.Inject

class RemoveFromBasketUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) {
    suspend operator fun invoke(removeFromBasket: RemoveFromBasket): Either<BasketError, Basket> {
        return basketRepository.removeItem(removeFromBasket.basketProductIds)
    }
}
