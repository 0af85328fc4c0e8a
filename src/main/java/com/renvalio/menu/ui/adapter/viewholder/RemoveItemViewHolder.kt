/*
 * Shows or hides the remove-from-order button of a row and forwards its taps to a no-argument
 * callback; the visibility stays until the opposite call is made.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.TextView

import com.renvalio.menu.R
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.RemoveItemView

class RemoveItemViewHolder(itemView: View) : ComplexItemViewHolder(itemView),
        RemoveItemView {
    private val removeButton: TextView = itemView.findViewById(R.id.removeFromOrderButton)

    override fun hideRemoveItem() {
        removeButton.visibility = View.GONE
    }

    override fun setClickListener(clickListener: () -> Unit) {
        // Only the button reacts to taps, not the whole row.
        removeButton.setOnClickListener { clickListener.invoke() }
    }

    override fun showRemoveItem() {
        removeButton.visibility = View.VISIBLE
    }
}
