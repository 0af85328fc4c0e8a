/*
 * Groups the domain menu, a nullable basket and an Optional cross-sell into one immutable value
 * passed as a single input.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.menu.domain.model.DomainCrossSell
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.utilities.type.Optional

data class DisplayBasketMapperInput(
    val domainMenu: DomainMenu,
    val basket: Basket?,
    val crossSell: Optional<DomainCrossSell>
)
