/*
 * Gives the items of a RecyclerView grid offsets that split spacing evenly between columns.
 * Positions are first shifted by headerNum, so header positions get zero offsets. includeEdge
 * decides whether the outer edges and the first row also get spacing.
 */
package com.renvalio.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ListMarginItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val headerNum: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position =
            parent.getChildAdapterPosition(view) - headerNum // item position
        if (position >= 0) {
            val column =
                position % spanCount // item column
            if (includeEdge) {
                // With spanCount 3 and spacing 30, the columns get left/right offsets of 30/10,
                // 20/20 and 10/30. Each inner gap then sums to 30 and each outer edge is 30,
                // though integer division can round these values.
                outRect.left =
                    spacing - column * spacing / spanCount
                outRect.right =
                    (column + 1) * spacing / spanCount
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            } else {
                // With the same numbers and no edges, the offsets are 0/20, 10/10 and 20/0, which
                // keeps inner gaps of 30 and outer edges of 0.
                outRect.left =
                    column * spacing / spanCount
                outRect.right =
                    spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        } else {
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
