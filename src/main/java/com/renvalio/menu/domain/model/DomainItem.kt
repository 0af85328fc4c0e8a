/*
 * Describes a menu item with its price, labels, variations and images; the description may be
 * null, and images use the network-layer Image type directly.
 */
package com.renvalio.menu.domain.model

import com.renvalio.menu.network.model.Image

data class DomainItem(
    val id: String,
    val type: String,
    val name: String,
    val description: String?,
    val price: Double,
    val labels: List<String>,
    val isComplex: Boolean,
    val variations: List<DomainItemVariation>,
    val images: List<Image>,
)
