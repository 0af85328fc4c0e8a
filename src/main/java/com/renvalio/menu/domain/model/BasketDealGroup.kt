/*
 * One group within a deal, holding the basket products picked for it.
 */
package com.renvalio.menu.domain.model

data class BasketDealGroup(
    val id: String,
    val products: List<BasketProduct>
)
