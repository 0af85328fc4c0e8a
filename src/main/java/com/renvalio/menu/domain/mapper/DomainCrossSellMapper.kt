/*
 * Converts a network cross-sell into its domain form. Title and restaurant id are copied, the
 * recommendations go through the item mapper, and the conversation id is stored both on the result
 * and on each item.
 */
package com.renvalio.menu.domain.mapper

import com.renvalio.menu.domain.model.DomainCrossSell
import com.renvalio.menu.network.model.CrossSell
import javax.inject.Inject

class DomainCrossSellMapper @Inject constructor(
    private val domainCrossSellItemMapper: DomainCrossSellItemMapper
) {

    fun map(crossSell: CrossSell, conversationId: String): DomainCrossSell {
        return DomainCrossSell(
            title = crossSell.title,
            restaurantId = crossSell.restaurantId,
            recommendations = domainCrossSellItemMapper.map(conversationId, crossSell.recommendations),
            conversationId = conversationId
        )
    }
}
