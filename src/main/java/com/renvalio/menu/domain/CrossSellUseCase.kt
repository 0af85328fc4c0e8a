/*
 * Fetches cross-sell suggestions from the items already in the basket and reports whether the
 * experiment variant turns the feature on.
 */
package com.renvalio.menu.domain

import arrow.core.Either
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.experiment.fullstack.CrossSellFeature
import com.renvalio.menu.domain.model.DomainCrossSell
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.repository.CrossSellRepository
import com.renvalio.utilities.type.Optional
import javax.inject.Inject

class CrossSellUseCase @Inject constructor(
    private val crossSellFeature: CrossSellFeature,
    private val crossSellRepository: CrossSellRepository
) {

    /**
     * Product ids and deal ids are merged into one list. With no basket or an empty one, it
     * returns an empty Optional on the right without calling the repository; repository failures
     * stay on the left.
     */
    suspend fun getCrossSell(menuAndBasket: Pair<DomainMenu, Basket?>): Either<Throwable, Optional<DomainCrossSell>> {
        val (menu, basket) = menuAndBasket
        val productIds = basket?.basketSummary?.products?.map { it.productId } ?: emptyList()
        val dealIds = basket?.basketSummary?.deals?.map { it.productId } ?: emptyList()
        val ids = productIds + dealIds
        return if (ids.isEmpty()) {
            Either.right(Optional.empty())
        } else {
            val variant = crossSellFeature.variant
            val restaurantId = menu.restaurantId
            crossSellRepository.getCrossSellItems(variant, restaurantId, ids, basket?.serviceType)
                .map { Optional.of(it) }
        }
    }

    fun isFeatureOn(): Boolean {
        // The feature counts as on only when it is enabled and the variant is not the literal
        // "control".
        return crossSellFeature.isFeatureEnabled() && crossSellFeature.variant != "control"
    }
}
