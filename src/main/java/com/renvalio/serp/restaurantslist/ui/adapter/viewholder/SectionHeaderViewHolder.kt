/*
 * Binds a section header row. Both setters write to the same synthetic sectionHeaderMessage view,
 * which is resolved against containerView through LayoutContainer.
 */
package com.renvalio.serp.restaurantslist.ui.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_section_header.*

class SectionHeaderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun setMessage(message: String) {
        sectionHeaderMessage.text = message
    }

    fun setBackgroundColor(backgroundColor: Int) {
        // Colours only the message view's background, not the whole item view.
        sectionHeaderMessage.setBackgroundColor(backgroundColor)
    }
}
