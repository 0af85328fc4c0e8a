/*
 * Connects the QuantityModifier widget found in the row to the QuantityModifierView methods,
 * passing the quantity and both callbacks straight through so that the widget itself decides when
 * they fire.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View

import com.renvalio.menu.R
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.QuantityModifierView
import com.renvalio.menu.ui.widget.QuantityModifier

class QuantityModifierViewHolder(itemView: View) : ComplexItemViewHolder(itemView),
        QuantityModifierView {
    private val quantityModifier: QuantityModifier = itemView.findViewById(R.id.quantityModifier)

    override fun setMaxQuantityReachedListener(maxQuantityReachedListener: () -> Unit) {
        quantityModifier.setOnMaxQuantityReachedListener(maxQuantityReachedListener)
    }

    /**
     * No bounds are checked here before the value reaches the widget.
     */
    override fun setQuantity(quantity: Int) {
        quantityModifier.quantity = quantity
    }

    override fun setQuantityChangedListener(quantityChangedListener: (Int) -> Unit) {
        quantityModifier.setOnQuantityChangedListener(quantityChangedListener)
    }
}
