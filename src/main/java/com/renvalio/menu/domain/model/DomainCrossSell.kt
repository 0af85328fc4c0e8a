/*
 * Groups cross-sell recommendations for one restaurant under one conversation id; the title may be
 * null.
 */
package com.renvalio.menu.domain.model

data class DomainCrossSell(
    val title: String?,
    val restaurantId: Int,
    val recommendations: List<DomainCrossSellItem>,
    val conversationId: String,
)
