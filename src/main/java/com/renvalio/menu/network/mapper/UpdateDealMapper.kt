package com.renvalio.menu.network.mapper

import com.renvalio.basketapi.network.model.request.AddProduct
import com.renvalio.basketapi.network.model.request.DealGroup
import com.renvalio.basketapi.network.model.request.Quantity
import com.renvalio.basketapi.network.model.request.UpdateDeal
import com.renvalio.menu.domain.model.BasketDeal
import com.renvalio.menu.domain.model.BasketDealGroup
import com.renvalio.menu.domain.model.BasketProduct
import javax.inject.Inject
import org.threeten.bp.Clock

/**
 * Used for mapping between [BasketDeal] and [UpdateDeal].
 *
 * @property clock [Clock] used for getting the current time.
 */
@Suppress("MagicNumber")
class UpdateDealMapper @Inject constructor(
    private val clock: Clock,
    private val addProductMapper: AddProductMapper
) {
    /**
     * Map deal groups.
     */
    private fun mapDealGroups(dealGroups: List<BasketDealGroup>): List<DealGroup> =
        dealGroups.map {
            // Products inside a deal group are sent as AddProduct entries, each with its own added
            // time from AddProductMapper.
            DealGroup(
                dealGroupId = it.id,
                products = mapProducts(it.products)
            )
        }

    /**
     * Map products.
     */
    private fun mapProducts(products: List<BasketProduct>): List<AddProduct> =
        products.map(addProductMapper::map)

    /**
     * Method for mapping between [BasketDeal] and [UpdateDeal].
     *
     * @param basketDeal [BasketDeal]
     * @return [UpdateDeal]
     */
    fun map(basketDeal: BasketDeal): UpdateDeal = UpdateDeal(
        date = clock.instant().toString(),
        basketProductId = basketDeal.id,
        quantity = Quantity(
            change = 0,
            total = basketDeal.quantity
        ),
        dealGroups = mapDealGroups(basketDeal.dealGroups)
    )
}
