/*
 * Binds the header that sits above a group of variations: it sets the header text, shows or hides
 * a surtitle, a price with a plus prefix and a tick icon, and switches an error state. Each show
 * method has a matching hide method, and each view keeps its state until the other one is called.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.renvalio.menu.R
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.VariationHeaderView

class VariationHeaderViewHolder(itemView: View) : ComplexItemViewHolder(itemView),
        VariationHeaderView {
    private val headerText: TextView = itemView.findViewById(R.id.header)
    private val surtitleText: TextView = itemView.findViewById(R.id.surtitle)
    private val priceText: TextView = itemView.findViewById(R.id.price)
    private val tickIcon: ImageView = itemView.findViewById(R.id.tick)
    private val errorIcon: ImageView = itemView.findViewById(R.id.error)

    /**
     * Clearing the error restores the header color to text_color_headers, which undoes the color
     * set by showErrorPrompt, as well as hiding the icon.
     */
    override fun hideErrorPrompt() {
        headerText.applyColor(R.color.text_color_headers)
        errorIcon.visibility = View.GONE
    }

    override fun hidePrice() {
        priceText.visibility = View.GONE
    }

    override fun hideSurtitle() {
        surtitleText.visibility = View.GONE
    }

    override fun hideTick() {
        tickIcon.visibility = View.GONE
    }

    override fun setName(name: String) {
        headerText.text = name
    }

    override fun showErrorPrompt() {
        headerText.applyColor(R.color.text_color_error)
        errorIcon.visibility = View.VISIBLE
    }

    override fun showPrice(price: String) {
        priceText.showPriceWithPlusPrefix(price)
    }

    override fun showSurtitle(surtitle: String) {
        surtitleText.showText(surtitle)
    }

    override fun showTick() {
        tickIcon.visibility = View.VISIBLE
    }
}
