/*
 * Describes one recommended product with its price, complexity flag and parent item id, and reuses
 * the network-layer enum for an optional variation type.
 */
package com.renvalio.menu.domain.model

import com.renvalio.menu.network.model.CrossSellVariationType

data class DomainCrossSellItem(
    val conversationId: String,
    val productId: String,
    val name: String,
    val price: Double,
    val isComplex: Boolean,
    val parentItemId: String,
    val variationType: CrossSellVariationType?,
)
