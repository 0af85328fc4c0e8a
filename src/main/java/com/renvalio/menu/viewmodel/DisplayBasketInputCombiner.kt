/*
 * Merges an optional cross-sell and a menu-basket pair into one DisplayBasketMapperInput, as a
 * two-argument function object.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.menu.domain.model.DomainCrossSell
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.model.mapper.DisplayBasketMapperInput
import com.renvalio.utilities.type.Optional

internal object DisplayBasketInputCombiner :
    (Optional<DomainCrossSell>, Pair<DomainMenu, Basket>) -> DisplayBasketMapperInput {
    override fun invoke(
        domainCrossSell: Optional<DomainCrossSell>,
        domainMenuBasket: Pair<DomainMenu, Basket>
    ): DisplayBasketMapperInput {
        // The argument order changes here: the menu comes first, the basket second and the
        // optional cross-sell last, unchanged.
        return DisplayBasketMapperInput(
            domainMenuBasket.first,
            domainMenuBasket.second,
            domainCrossSell
        )
    }
}
