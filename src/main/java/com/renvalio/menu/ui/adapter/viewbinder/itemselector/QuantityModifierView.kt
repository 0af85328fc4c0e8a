/*
 * Contract for a quantity stepper that reports changed quantities, and reaching its maximum,
 * through callbacks.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

interface QuantityModifierView {
    fun setQuantityChangedListener(quantityChangedListener: (quantity: Int) -> Unit)

    fun setMaxQuantityReachedListener(maxQuantityReachedListener: () -> Unit)

    fun setQuantity(quantity: Int)
}
