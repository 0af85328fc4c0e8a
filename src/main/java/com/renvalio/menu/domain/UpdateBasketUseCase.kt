/*
 * Sends one edited basket item to the repository. A product change or a deal change is first
 * mapped to its request model, then passed as a one-element list next to an empty list for the
 * other kind.
 */
package com.renvalio.menu.domain

import arrow.core.Either
import com.renvalio.basketapi.network.model.request.UpdateDeal
import com.renvalio.basketapi.network.model.request.UpdateProduct
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.repository.BasketError
import com.renvalio.basketapi.repository.BasketRepository
import com.renvalio.menu.domain.model.BasketChanges
import com.renvalio.menu.network.mapper.UpdateDealMapper
import com.renvalio.menu.network.mapper.UpdateProductMapper
import javax.inject.Inject

class UpdateBasketUseCase @Inject constructor(
    private val basketRepository: BasketRepository,
    private val updateProductMapper: UpdateProductMapper,
    private val updateDealMapper: UpdateDealMapper
) {
    suspend operator fun invoke(basketChanges: BasketChanges): Either<BasketError, Basket> {
        // The when is used as an expression without an else, so these two cases cover every
        // BasketChanges, and each call updates exactly one product or one deal.
        return when (basketChanges) {
            is BasketChanges.Product -> {
                val product = updateProductMapper.map(
                    basketChanges.basketProduct
                )
                // Argument order matters: the product list comes first and the deal list second,
                // as the Deal branch below mirrors.
                basketRepository.updateItem(
                    listOf(product),
                    emptyList()
                )
            }
            is BasketChanges.Deal -> {
                val deal = updateDealMapper.map(
                    basketChanges.basketDeal
                )
                basketRepository.updateItem(
                    emptyList(),
                    listOf(deal)
                )
            }
        }
    }
}
