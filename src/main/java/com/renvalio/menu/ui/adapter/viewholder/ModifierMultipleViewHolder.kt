/*
 * Binds one row of a multiple-choice modifier list: the binder that owns the ModifierMultipleView
 * calls these methods to set the name and price with a selected or unselected style, toggle the
 * delete button and quantity label, and attach click callbacks. Each view is looked up once at
 * construction and reused on every bind, so any visibility set here persists until the opposite
 * call is made.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayComplexItemSelector
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierMultipleView

class ModifierMultipleViewHolder(itemView: View) : ComplexItemViewHolder(itemView),
        ModifierMultipleView {
    private val nameText: TextView = itemView.findViewById(R.id.item)
    private val priceText: TextView = itemView.findViewById(R.id.price)
    private val deleteButton: ImageButton = itemView.findViewById(R.id.deleteButton)
    private val quantityText: TextView = itemView.findViewById(R.id.quantity)

    override fun hideDeleteButton() {
        deleteButton.visibility = View.GONE
    }

    override fun hidePrice() {
        priceText.visibility = View.GONE
    }

    override fun hideQuantity() {
        quantityText.visibility = View.GONE
    }

    /**
     * The lambda captures the complexItem given at this call, so a tap reports the item from the
     * most recent bind; calling again replaces the previous listener.
     */
    override fun setClickListener(complexItem: DisplayComplexItemSelector, clickListener: (DisplayComplexItemSelector) -> Unit) {
        itemView.setOnClickListener { clickListener.invoke(complexItem) }
    }

    override fun setDeleteClickListener(complexItem: DisplayComplexItemSelector, deleteClickListener: (DisplayComplexItemSelector) -> Unit) {
        deleteButton.setOnClickListener { deleteClickListener.invoke(complexItem) }
    }

    override fun setName(name: String, selectedStyle: Boolean) {
        nameText.text = name

        // The two branches cover both Boolean values, so each call resets both font and color:
        // selectedStyle true gives the regular font with the success color, and false gives the
        // light font with the default color.
        when {
            selectedStyle -> {
                nameText.applyTypeface(R.string.font_primary_regular)
                nameText.applyColor(R.color.text_color_success)
            }
            !selectedStyle -> {
                nameText.applyTypeface(R.string.font_primary_light)
                nameText.applyColor(R.color.text_color_default)
            }
        }
    }

    override fun setPrice(price: String, selectedStyle: Boolean) {
        priceText.showPriceWithPlusPrefix(price)

        when {
            selectedStyle -> {
                priceText.applyTypeface(R.string.font_primary_regular)
                priceText.applyColor(R.color.text_color_success)
            }
            !selectedStyle -> {
                priceText.applyTypeface(R.string.font_primary_light)
                priceText.applyColor(R.color.text_color_default)
            }
        }
    }

    override fun showDeleteButton() {
        deleteButton.visibility = View.VISIBLE
    }

    override fun showQuantity(quantity: Int) {
        quantityText.showText(quantity.toString())
    }
}
