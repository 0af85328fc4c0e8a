package com.renvalio.menu.network.mapper

import com.renvalio.basketapi.network.model.request.AddDeal
import com.renvalio.basketapi.network.model.request.AddProduct
import com.renvalio.basketapi.network.model.request.DealGroup
import com.renvalio.menu.domain.model.BasketDeal
import com.renvalio.menu.domain.model.BasketDealGroup
import com.renvalio.menu.domain.model.BasketProduct
import javax.inject.Inject
import org.threeten.bp.Clock

/**
 * Used for mapping between [BasketDeal] and [AddDeal].
 *
 * @property clock [Clock] used for getting the current time.
 */
class AddDealMapper @Inject constructor(
    private val clock: Clock,
    private val addProductMapper: AddProductMapper
) {
    /**
     * Map deal groups.
     */
    private fun mapDealGroups(dealGroups: List<BasketDealGroup>): List<DealGroup> =
        dealGroups.map {
            // Each group keeps its id; its products are mapped by AddProductMapper, which stamps
            // its own time.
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
     * Method for mapping between [BasketDeal] and [AddDeal].
     *
     * @param deal [BasketDeal]
     * @return [AddDeal]
     */
    fun map(deal: BasketDeal): AddDeal = AddDeal(
        date = clock.instant().toString(),
        productId = deal.id,
        quantity = deal.quantity,
        dealGroups = mapDealGroups(deal.dealGroups)
    )
}
