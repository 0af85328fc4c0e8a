/*
 * Item-selector event with one flag marking whether the item is cross-sell.
 */
package com.renvalio.menu.ui.event

data class ComplexItemBasketEvent(val isCrossSell: Boolean) : ItemSelectorUiEvent()
