/*
 * Navigation event carrying a display category and a from-time that is kept as a string.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayCategory

data class GoToCollectionNowDeliveryLaterScreenEvent(
    val category: DisplayCategory,
    val fromTime: String
) : NavigationEvent()
