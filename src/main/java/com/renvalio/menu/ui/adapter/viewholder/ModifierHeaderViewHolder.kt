/*
 * Binds the header row of a modifier group in the item selector, driven through the
 * ModifierHeaderView methods. Each part (surtitle, price, tick, error icon) is shown or hidden on
 * its own, and the error state also changes the header's text color.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renvalio.menu.R
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierHeaderView

/**
 * A [ViewHolder] and [ModifierHeaderViewHolder] structure using [ModifierHeaderView].
 */
internal class ModifierHeaderViewHolder(
    itemView: View
) : ComplexItemViewHolder(itemView), ModifierHeaderView {

    private val surtitleTextView: TextView = itemView.findViewById(R.id.surtitle)
    private val headerTextView: TextView = itemView.findViewById(R.id.header)
    private val priceTextView: TextView = itemView.findViewById(R.id.price)
    private val tickImageView: ImageView = itemView.findViewById(R.id.tick)
    private val errorImageView: ImageView = itemView.findViewById(R.id.error)

    /**
     * The color and the icon change together, so after recycling, one of hideErrorPrompt or
     * showErrorPrompt has to be called on each bind.
     */
    override fun hideErrorPrompt() {
        headerTextView.applyColor(R.color.text_color_headers)
        errorImageView.visibility = View.GONE
    }

    override fun hidePrice() {
        priceTextView.visibility = View.GONE
    }

    override fun hideSurtitle() {
        surtitleTextView.visibility = View.GONE
    }

    override fun hideTick() {
        tickImageView.visibility = View.GONE
    }

    override fun setName(name: String) {
        headerTextView.text = name
    }

    override fun showErrorPrompt() {
        headerTextView.applyColor(R.color.text_color_error)
        errorImageView.visibility = View.VISIBLE
    }

    /**
     * The show methods pass to helpers on the view, while the hide methods set GONE directly.
     */
    override fun showPrice(price: String) {
        priceTextView.showPriceWithPlusPrefix(price)
    }

    override fun showSurtitle(surtitle: String) {
        surtitleTextView.showText(surtitle)
    }

    override fun showTick() {
        tickImageView.visibility = View.VISIBLE
    }
}
