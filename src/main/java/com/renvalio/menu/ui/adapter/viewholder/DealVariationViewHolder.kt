/*
 * Binds one single-choice variation row of a deal: its name, an optional price or offline notice,
 * and a selection marker the binder shows or hides. Selected styling puts the name in the regular
 * typeface and success colour, while the price reacts to selection through its typeface only.
 * Visibility set here persists until another call changes it.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayComplexItemSelector
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.DealVariationView

class DealVariationViewHolder(itemView: View): ComplexItemViewHolder(itemView), DealVariationView {

    private val nameText: TextView = itemView.findViewById(R.id.variation)
    private val priceText: TextView = itemView.findViewById(R.id.price)
    /**
     * showSelection shows this marker, and hideSelection removes it from the layout (GONE, not
     * INVISIBLE).
     */
    private val selectedView: View = itemView.findViewById(R.id.selected)

    override fun hidePrice() {
        priceText.visibility = View.GONE
    }

    override fun hideSelection() {
        selectedView.visibility = View.GONE
    }

    override fun setClickListener(complexItem: DisplayComplexItemSelector, clickListener: (DisplayComplexItemSelector) -> Unit) {
        itemView.setOnClickListener { clickListener(complexItem) }
    }

    override fun setItemOffline() {
        // Forced visible because hidePrice may have hidden it; the view then carries the offline
        // string instead of a price.
        priceText.visibility = View.VISIBLE
        priceText.text = itemView.context.resources.getString(R.string.item_offline_unavailable)
        priceText.applyTypeface(R.string.font_primary_light)
        priceText.applyColor(R.color.text_color_default)
    }

    override fun setName(name: String, selectedStyle: Boolean) {
        nameText.text = name
        if (selectedStyle) {
            nameText.applyTypeface(R.string.font_primary_regular)
            nameText.applyColor(R.color.text_color_success)
        } else if (!selectedStyle) {
            nameText.applyTypeface(R.string.font_primary_light)
            nameText.applyColor(R.color.text_color_default)
        }
    }

    override fun setPrice(price: String, selectedStyle: Boolean) {
        // Only the typeface is switched here, so the price text keeps whatever colour it last had,
        // for example the default colour set by setItemOffline.
        priceText.showPriceWithPlusPrefix(price)
        if (selectedStyle) {
            priceText.applyTypeface(R.string.font_primary_regular)
        } else if (!selectedStyle) {
            priceText.applyTypeface(R.string.font_primary_light)
        }
    }

    override fun showSelection() {
        selectedView.visibility = View.VISIBLE
    }
}
