/*
 * Carries one chosen complex item selector as an item selector event.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayComplexItemSelector

data class SelectionEvent(val selectionItem: DisplayComplexItemSelector) : ItemSelectorUiEvent()
