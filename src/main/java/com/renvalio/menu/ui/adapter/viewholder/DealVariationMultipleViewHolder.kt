/*
 * Binds one row of a deal's multiple-choice variation list: a name, an optional price or offline
 * notice, an optional quantity and a delete button, each set or hidden by a binder through the
 * DealVariationMultipleView calls. Each visibility change stays on its view until a later call
 * reverses it, so a binder that reuses the holder must call show or hide for each part on every
 * bind.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayComplexItemSelector
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.DealVariationMultipleView

class DealVariationMultipleViewHolder(itemView: View) : ComplexItemViewHolder(itemView), DealVariationMultipleView {

    /**
     * All four views are looked up once, when the holder is built; if the inflated layout lacks
     * any of these ids, construction throws, because the fields are non-null.
     */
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

    override fun setClickListener(complexItem: DisplayComplexItemSelector, clickListener: (DisplayComplexItemSelector) -> Unit) {
        // The lambda captures complexItem, so each call replaces the previous listener and a
        // rebound row reports its new item.
        itemView.setOnClickListener { clickListener(complexItem) }
    }

    override fun setDeleteClickListener(complexItem: DisplayComplexItemSelector, deleteClickListener: (DisplayComplexItemSelector) -> Unit) {
        deleteButton.setOnClickListener { deleteClickListener(complexItem) }
    }

    override fun setItemOffline() {
        // Visibility is forced back on because hidePrice may have set this view to GONE; the
        // offline notice then takes the price's place and resets it to the light typeface and
        // default colour.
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
        priceText.showPriceWithPlusPrefix(price)
        if (selectedStyle) {
            priceText.applyTypeface(R.string.font_primary_regular)
            priceText.applyColor(R.color.text_color_success)
        } else if (!selectedStyle) {
            priceText.applyTypeface(R.string.font_primary_light)
            priceText.applyColor(R.color.text_color_default)
        }
    }

    override fun showDeleteButton() {
        deleteButton.visibility = View.VISIBLE
    }

    override fun showQuantity(quantity: Int) {
        quantityText.showText(quantity.toString())
    }
}
