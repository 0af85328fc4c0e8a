/*
 * ItemSelectorUiEvent case naming which DisplayComplexItemSelector entry should have its quantity
 * decreased.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayComplexItemSelector

internal data class QuantityDecreaseEvent(val selectionItem: DisplayComplexItemSelector) : ItemSelectorUiEvent()
