/*
 * Binds one row of a single-choice modifier list through the ModifierSingleView methods: the name
 * and price get a selected or unselected font and color, a separate selection indicator is shown
 * or hidden, and a tap on the whole row reports the bound item. Views are found once when the
 * holder is created, and the visibility set by hidePrice or hideSelection stays until a later call
 * changes it.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.TextView

import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayComplexItemSelector
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierSingleView

class ModifierSingleViewHolder(itemView: View) : ComplexItemViewHolder(itemView),
        ModifierSingleView {
    private val nameText: TextView = itemView.findViewById(R.id.modifier)
    private val priceText: TextView = itemView.findViewById(R.id.price)
    private val selectedView: View = itemView.findViewById(R.id.selected)

    override fun hidePrice() {
        priceText.visibility = View.GONE
    }

    override fun hideSelection() {
        selectedView.visibility = View.GONE
    }

    /**
     * Replaces any earlier row listener; the captured complexItem is the one passed here, so a
     * rebind has to call this again or taps report the old item.
     */
    override fun setClickListener(complexItem: DisplayComplexItemSelector, clickListener: (DisplayComplexItemSelector) -> Unit) {
        itemView.setOnClickListener { clickListener.invoke(complexItem) }
    }

    override fun setName(name: String, selectedStyle: Boolean) {
        nameText.text = name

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

    override fun showSelection() {
        selectedView.visibility = View.VISIBLE
    }
}
