/*
 * Navigation event carrying a complex item and two offer flags; crossSell defaults to false and
 * conversationId to null, so callers may leave both out.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayComplexItem

data class GoToComplexItemSelectorScreenEvent(
    val displayComplexItem: DisplayComplexItem,
    val offerBogof: Boolean,
    val offerBogohp: Boolean,
    val crossSell: Boolean = false,
    val conversationId: String? = null
) : NavigationEvent()
