/*
 * A basket change is either a product or a deal, each wrapping its full basket item.
 */
package com.renvalio.menu.domain.model

sealed class BasketChanges {

    /**
     * Declared abstract so both subtypes expose these without casting.
     */
    abstract val id: String
    abstract val quantity: Int

    data class Product(
        override val id: String,
        override val quantity: Int,
        val basketProduct: BasketProduct
    ) : BasketChanges()

    data class Deal(
        override val id: String,
        override val quantity: Int,
        val basketDeal: BasketDeal
    ) : BasketChanges()
}
