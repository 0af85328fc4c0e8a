/*
 * Fills the header of an item-selection list with a name, base price, description, offer badge and
 * label, each part set or hidden by the binder through HeaderView calls.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.renvalio.menu.R
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.HeaderView
import com.renvalio.menu.ui.widget.Labels
import com.renvalio.utilities.ui.icons.IconographyFormatFactory

class HeaderViewHolder(itemView: View) : ComplexItemViewHolder(itemView), HeaderView {

    private val nameText: TextView = itemView.findViewById(R.id.nameTextView)
    private val basePriceText: TextView = itemView.findViewById(R.id.priceTextView)
    private val descriptionText: TextView = itemView.findViewById(R.id.descriptionTextView)
    private val offerBadge: TextView = itemView.findViewById(R.id.offerBadge)
    private val labels: Labels = itemView.findViewById(R.id.labels)

    override fun hideDescription() {
        descriptionText.visibility = View.GONE
    }

    override fun hideOffer() {
        offerBadge.visibility = View.GONE
    }

    override fun setBasePrice(basePrice: String) {
        // The base price is written directly with no visibility change, unlike the description and
        // offer, which each have a hide method.
        basePriceText.text = basePrice
    }

    override fun setDescription(description: String) {
        descriptionText.showText(description)
    }

    override fun setName(name: String) {
        nameText.text = name
    }

    override fun showLabel(type: Labels.Type, iconFactory: IconographyFormatFactory) {
        // The labels container is made visible before the label is added, so the label shows even
        // if the container was not visible.
        labels.visibility = View.VISIBLE
        labels.showLabel(type, iconFactory)
    }

    override fun showOffer(offer: String) {
        offerBadge.showText(offer)
    }

}
