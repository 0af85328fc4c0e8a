/*
 * Builds the DisplayMenuOverride from live override data and the domain menu. The offline flag,
 * rating and delivery adjustment are copied from the override. Offers pass through the offer
 * mapper, which keeps only the active ones. The tag comes from the tag mapper, which combines the
 * menu's tags with the override's tag details.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.model.DisplayMenuOverride
import com.renvalio.menu.network.model.MenuOverride

import javax.inject.Inject

class DisplayMenuOverrideMapper @Inject constructor(
    private val offerMapper: DisplayOfferMapper,
    private val tagMapper: DisplayTagMapper
) {

    fun map(
        menuOverride: MenuOverride,
        domainMenu: DomainMenu
    ): DisplayMenuOverride {
        return DisplayMenuOverride(
            isTemporaryOffline = menuOverride.isTemporaryOffline,
            ratingAverage = menuOverride.restaurantRating.ratingAverageStars,
            ratingCount = menuOverride.restaurantRating.ratingCount,
            offers = offerMapper.map(menuOverride.offers),
            tag = tagMapper.map(domainMenu.tags, menuOverride.tagDetails),
            deliveryAdjustment = menuOverride.deliveryAdjustment
        )
    }
}
