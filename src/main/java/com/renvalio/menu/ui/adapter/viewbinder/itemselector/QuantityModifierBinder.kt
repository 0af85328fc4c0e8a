/*
 * Wires a quantity stepper row. It attaches the quantity-changed and max-reached callbacks, then
 * pushes the model's quantity into the view, so the listeners are in place before the value is
 * set.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayComplexItemSelector

import javax.inject.Inject

class QuantityModifierBinder @Inject constructor() {

    fun bind(data: DisplayComplexItemSelector.QuantityModifier,
             view: QuantityModifierView,
             quantityChangedListener: (quantity: Int) -> Unit,
             maxQuantityReachedListener: () -> Unit
    ) {
        view.setQuantityChangedListener(quantityChangedListener)
        view.setMaxQuantityReachedListener(maxQuantityReachedListener)
        view.setQuantity(data.quantity)
    }
}
