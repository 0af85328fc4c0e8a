/*
 * Lets basket rows be swiped toward the start edge and reports the swiped row's adapter position
 * to onSwipedListener. While a row moves, it paints a red background and a white trash icon behind
 * it. Only BasketItemViewHolders.BasketViewHolder rows get movement flags, and onMove returning
 * false means drags never reorder anything. The background drawable and tinted icon are created
 * once and rebounded on every draw.
 */
package com.renvalio.menu.ui.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.menu.R
import com.renvalio.menu.ui.adapter.viewholder.BasketItemViewHolders

class SwipeToRemoveTouchHelperCallback(
    val context: Context,
    val resources: Resources,
    val onSwipedListener: (Int) -> Unit
) : ItemTouchHelper.Callback() {

    private val backgroundDrawable = ColorDrawable(
        ResourcesCompat.getColor(resources, R.color.aa_red, context.theme)
    )

    /**
     * The icon loaded here is replaced in init by a tinted copy.
     */
    private var iconDrawable: Drawable? =
        ResourcesCompat.getDrawable(resources, R.drawable.iconography_trash, context.theme)
    private val iconMarginPx = resources.getDimensionPixelSize(R.dimen.grid_16)

    init {
        // mutate gives the wrapped drawable its own state, so the white tint does not affect other
        // uses of the same resource. A missing drawable throws at construction because of the !!.
        iconDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.iconography_trash, context.theme)!!.let { drawable ->
                DrawableCompat.wrap(drawable).mutate().also {
                    DrawableCompat.setTint(it, ResourcesCompat.getColor(resources, R.color.white, context.theme))
                }
            }
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (viewHolder is BasketItemViewHolders.BasketViewHolder) {
            // START is used for both the drag and swipe flags; every other view holder returns 0
            // and cannot move.
            makeMovementFlags(ItemTouchHelper.START, ItemTouchHelper.START)
        } else {
            0
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The adapter position is passed unchanged; the listener decides what to remove.
        onSwipedListener(viewHolder.adapterPosition)
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // ItemTouchHelper calls this from its decoration drawing before the rows, so the fill
        // painted below appears behind the translated row.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) {
            // Nothing to draw for an item that no longer has an adapter position.
            return
        }

        val itemView = viewHolder.itemView
        backgroundDrawable.setBounds(itemView.left, itemView.top, itemView.right, itemView.bottom)

        // Clipping to the row bounds keeps the fill and icon inside that row.
        canvas.clipRect(itemView.left, itemView.top, itemView.right, itemView.bottom)
        backgroundDrawable.draw(canvas)

        iconDrawable?.let { drawable ->
            val verticalPadding = (itemView.bottom - itemView.top - drawable.intrinsicHeight) / 2
            drawable.setBounds(
                itemView.right - (iconMarginPx + drawable.intrinsicWidth),
                itemView.top + verticalPadding,
                itemView.right - iconMarginPx,
                itemView.bottom - verticalPadding
            )
            drawable.draw(canvas)
        }
    }
}
