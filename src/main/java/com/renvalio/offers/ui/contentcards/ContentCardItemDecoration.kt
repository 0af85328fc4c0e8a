/*
 * Spaces content card rows vertically by the divider height and centres them horizontally within a
 * maximum width.
 */
package com.renvalio.offers.ui.contentcards

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.appboy.ui.R
import com.appboy.ui.contentcards.AppboyCardAdapter

internal class ContentCardItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {

    private val dividerHeight = resources.getDimensionPixelSize(
        R.dimen.com_appboy_content_cards_divider_height
    )

    private val maxWidth: Float = resources.getDimension(R.dimen.com_appboy_content_cards_max_width)

    private val spacing = resources.getDimension(com.renvalio.offers.R.dimen.grid_16)

    /**
     * True only for an AppboyCardAdapter that reports a control card at a position above 0, so
     * position 0 is never treated as a control card here.
     */
    private fun RecyclerView.Adapter<*>?.isControlCardAtPosition(position: Int): Boolean {
        return this != null && this is AppboyCardAdapter && position > 0 && this.isControlCardAtPosition(position)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        val isControlCard = parent.adapter.isControlCardAtPosition(itemPosition)
        // Control cards get no vertical space. Other cards get dividerHeight below them, and above
        // them too when they are first.
        outRect.bottom = if (isControlCard) 0 else dividerHeight
        if (itemPosition == 0) {
            outRect.top = if (isControlCard) 0 else dividerHeight
        }

        val parentWidth = parent.width
        // Example: width 1000, spacing 16, maxWidth 600. Since 968 > 600, padding is (1000 − 600)
        // / 2 = 200 on each side. At width 500, 468 is not above 600, so padding stays 16.
        val padding = if (parentWidth - (spacing * 2) > maxWidth) {
            (parent.width - maxWidth) / 2
        } else {
            spacing
        }.toInt()

        outRect.right = padding
        outRect.left = padding
    }
}
