/*
 * Turns an add-to-basket request into one repository call. The basket change is mapped into either
 * a product or a deal request object, and the other list is left empty. The repository's Either
 * result, basket or BasketError, is returned unchanged.
 */
package com.renvalio.menu.domain

import arrow.core.Either
import com.renvalio.basketapi.network.model.request.AddDeal
import com.renvalio.basketapi.network.model.request.AddProduct
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.repository.BasketError
import com.renvalio.basketapi.repository.BasketRepository
import com.renvalio.menu.domain.model.BasketChanges
import com.renvalio.menu.network.mapper.AddDealMapper
import com.renvalio.menu.network.mapper.AddProductMapper
import javax.inject.Inject

class AddToBasketUseCase @Inject constructor(
    private val basketRepository: BasketRepository,
    private val addProductMapper: AddProductMapper,
    private val addDealMapper: AddDealMapper
) {

    /**
     * The when covers both BasketChanges subtypes; for example, a Product change sends a one-item
     * AddProduct list and no deals. basketProductIds is forwarded untouched.
     */
    suspend operator fun invoke(addToBasket: AddToBasket, basketProductIds: List<String>): Either<BasketError, Basket> =
        when (val basketChanges = addToBasket.basketChanges) {
            is BasketChanges.Product -> sendAddToBasket(
                addToBasket,
                products = listOf(addProductMapper.map(basketChanges.basketProduct)),
                basketProductIds = basketProductIds
            )
            is BasketChanges.Deal -> sendAddToBasket(
                addToBasket,
                deals = listOf(addDealMapper.map(basketChanges.basketDeal)),
                basketProductIds = basketProductIds
            )
        }

    /**
     * Default empty lists let each branch fill only the list it needs; postcode is forwarded as
     * the repository's zipCode argument.
     */
    private suspend fun sendAddToBasket(
        basket: AddToBasket,
        products: List<AddProduct> = emptyList(),
        deals: List<AddDeal> = emptyList(),
        basketProductIds: List<String>
    ): Either<BasketError, Basket> = basketRepository.addItem(
        restaurantSeoName = basket.restaurantSeoName,
        menuGroupId = basket.menuGroupId,
        zipCode = basket.postcode,
        latitude = basket.latitude,
        longitude = basket.longitude,
        addProducts = products,
        addDeals = deals,
        basketProductIds = basketProductIds
    )
}
