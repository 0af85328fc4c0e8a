/*
 * Converts network cross-sell recommendations into domain items one for one and in the same order,
 * stamping each with the shared conversation id. An empty list gives an empty list.
 */
package com.renvalio.menu.domain.mapper

import com.renvalio.menu.domain.model.DomainCrossSellItem
import com.renvalio.menu.network.model.CrossSellRecommendation
import javax.inject.Inject

class DomainCrossSellItemMapper @Inject constructor() {

    fun map(conversationId: String, recommendations: List<CrossSellRecommendation>): List<DomainCrossSellItem> {
        return recommendations.map {
            DomainCrossSellItem(
                conversationId = conversationId,
                productId = it.productId,
                name = it.name,
                price = it.price,
                isComplex = it.isComplex,
                parentItemId = it.parentItemId,
                variationType = it.variationType
            )
        }
    }
}
