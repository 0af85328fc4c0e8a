/*
 * Navigation event whose only payload is the display category involved.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayCategory

data class GoToOpenForCollectionOnlyScreenEvent(
    val category: DisplayCategory
) : NavigationEvent()
