/*
 * Exposes fetching the current basket as an invokable call, passing the repository's basket or
 * BasketError straight through.
 */
package com.renvalio.menu.domain

import arrow.core.Either
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.repository.BasketError
import com.renvalio.basketapi.repository.BasketRepository
import javax.inject.Inject

class GetBasketUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) {

    suspend operator fun invoke(): Either<BasketError, Basket> = basketRepository.getBasket()
}
