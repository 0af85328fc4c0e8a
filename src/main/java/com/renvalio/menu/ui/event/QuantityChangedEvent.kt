/*
 * ItemSelectorUiEvent case holding the chosen quantity as a plain Int, with no range check here.
 */
package com.renvalio.menu.ui.event

internal data class QuantityChangedEvent(val quantity: Int) : ItemSelectorUiEvent()
