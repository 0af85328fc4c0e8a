/*
 * Groups DisplayRestaurant values under a titled row, with optional ids, subtitle and see-more
 * target.
 */
package com.renvalio.home.data

/**
 * Only title, restaurants, focusProperties and trackingId lack defaults and must be passed.
 */
data class DisplayRestaurantsRow(
    val componentId: String? = null,
    val conversationId: String? = null,
    val title: String,
    val subtitle: String? = null,
    val seeMoreAction: DisplayViewSearchTarget? = null,
    val restaurants: List<DisplayRestaurant>,
    val focusProperties: List<String>,
    val trackingId: String,
)
