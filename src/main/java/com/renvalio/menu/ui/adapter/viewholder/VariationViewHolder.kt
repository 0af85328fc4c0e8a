/*
 * Binds one selectable variation row: the name and price are styled by whether the variation is
 * selected, a selection indicator is toggled, and a tap on the row reports the bound item. The
 * price view doubles as an offline notice, so setItemOffline and setPrice both write to it and
 * whichever runs later decides what it shows.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.TextView

import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayComplexItemSelector
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.VariationView

class VariationViewHolder(itemView: View) : ComplexItemViewHolder(itemView),
VariationView {
    private val variationText: TextView = itemView.findViewById(R.id.variation)
    private val priceText: TextView = itemView.findViewById(R.id.price)
    private val selectedView: View = itemView.findViewById(R.id.selected)

    override fun hidePrice() {
        priceText.visibility = View.GONE
    }

    override fun hideSelection() {
        selectedView.visibility = View.GONE
    }

    override fun setClickListener(complexItem: DisplayComplexItemSelector, clickListener: (DisplayComplexItemSelector) -> Unit) {
        itemView.setOnClickListener { clickListener.invoke(complexItem) }
    }

    /**
     * The price view is made visible explicitly because hidePrice may have set it to GONE on an
     * earlier bind of this holder; its text comes from the item_offline_unavailable string instead
     * of a price.
     */
    override fun setItemOffline() {
        priceText.visibility = View.VISIBLE
        priceText.text = itemView.context.resources.getString(R.string.item_offline_unavailable)
        priceText.applyTypeface(R.string.font_primary_light)
        priceText.applyColor(R.color.text_color_default)
    }

    override fun setName(name: String, selectedStyle: Boolean) {
        variationText.text = name

        when {
            selectedStyle -> {
                variationText.applyTypeface(R.string.font_primary_regular)
                variationText.applyColor(R.color.text_color_success)
            }
            !selectedStyle -> {
                variationText.applyTypeface(R.string.font_primary_light)
                variationText.applyColor(R.color.text_color_default)
            }
        }
    }

    override fun setPrice(price: String, selectedStyle: Boolean) {
        priceText.showPriceWithPlusPrefix(price)

        // Only the typeface follows selectedStyle here; the price color stays as the last
        // applyColor call left it, for example text_color_default after setItemOffline.
        when {
            selectedStyle -> priceText.applyTypeface(R.string.font_primary_regular)
            !selectedStyle -> priceText.applyTypeface(R.string.font_primary_light)
        }
    }

    override fun showSelection() {
        selectedView.visibility = View.VISIBLE
    }
}
