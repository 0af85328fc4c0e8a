/*
 * A NavigationEvent bundling a DisplayItem with two offer flags; crossSell defaults to false and
 * conversationId to null.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayItem

data class GoToSimpleItemSelectorScreenEvent(
    val displayItem: DisplayItem,
    val offerBogof: Boolean,
    val offerBogohp: Boolean,
    val crossSell: Boolean = false,
    val conversationId: String? = null
) : NavigationEvent()
