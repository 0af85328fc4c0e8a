/*
 * UiEvent holding the DisplayCategory for ordering later; equality depends only on that category.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayCategory

internal data class OrderForLaterEvent(val category: DisplayCategory) : UiEvent()
