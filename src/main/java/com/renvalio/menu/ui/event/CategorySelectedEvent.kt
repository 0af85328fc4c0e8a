/*
 * Wraps one display category in a UI event; data-class equality compares that category.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayCategory

data class CategorySelectedEvent(val category: DisplayCategory) : UiEvent()
