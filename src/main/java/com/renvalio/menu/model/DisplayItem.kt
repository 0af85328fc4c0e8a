/*
 * Sealed base for menu display items; each subtype supplies an id, name, sort order, price,
 * variation id, basket product ids and basket quantity.
 */
package com.renvalio.menu.model

sealed class DisplayItem {
    abstract val id: String
    abstract val name: String
    abstract val sortOrder: Int
    abstract val price: Double
    abstract val variationId: String
    abstract val basketProductIds: List<String>

    abstract val basketQuantity: Int
}
