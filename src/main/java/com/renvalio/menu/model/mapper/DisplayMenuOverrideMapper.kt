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
        // Offers are filtered to those active now, and labels combine the menu tags with the
        // override tag details.
        return DisplayMenuOverride(
            isOffline = menuOverride.isTemporaryOffline,
            stars = menuOverride.restaurantRating.ratingAverageStars,
            ratingsNumber = menuOverride.restaurantRating.ratingCount,
            offers = offerMapper.map(menuOverride.offers),
            labels = tagMapper.map(domainMenu.tags, menuOverride.tagDetails),
            deliveryAdjustment = menuOverride.deliveryAdjustment
        )
    }
}
