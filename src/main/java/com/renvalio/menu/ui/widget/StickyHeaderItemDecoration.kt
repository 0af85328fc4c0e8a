/*
 * Draws, over a RecyclerView, the header of the section shown at the top of the list. Each frame,
 * it finds the nearest header at or above the first attached child and gets its view from the
 * listener. It measures and lays out that view, then looks for the child that spans the header's
 * bottom edge. If that child is itself a header, the pinned header is drawn shifted up so the
 * incoming one pushes it out. measuredHeaderHeight passes the measured height from measureHeader
 * to findOverlappingChild, so measureHeader must run first.
 */
package com.renvalio.menu.ui.widget

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Returned when no header exists at or above a position.
 */
const val NOT_A_HEADER = -1

class StickyHeaderItemDecoration(val listener: StickyHeaderInterface) : RecyclerView.ItemDecoration() {

    private var measuredHeaderHeight = 0

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        val headerView: View
        // With no children, nothing is drawn.
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)

        // NO_POSITION happens, for example, for a child whose adapter position is not available.
        if (topChildPosition == RecyclerView.NO_POSITION) return

        var stickyHeaderPosition = findStickyHeaderPosition(topChildPosition)
        if (stickyHeaderPosition == NOT_A_HEADER) return
        headerView = obtainHeaderView(stickyHeaderPosition, parent)

        // The header view is not attached to the list, so it must be measured and laid out here
        // before its bottom can be used.
        measureHeader(parent, headerView)

        // First child view underneath the header
        val viewInContact = findOverlappingChild(parent, headerView.bottom, stickyHeaderPosition)

        // If there is a child view underneath the header
        // and if it is a sticky header, draw pushed header
        if (viewInContact != null &&
                listener.isItemAtPositionAStickyHeader(parent.getChildAdapterPosition(viewInContact))) {
            drawPushedHeader(canvas, headerView, viewInContact)
        } else {
            drawHeader(canvas, headerView)
        }
    }

    private fun findStickyHeaderPosition(headerPosition: Int): Int {

        // Searching for the nearest header at or above the adapter position at the top of the screen
        var stickyHeaderPosition = headerPosition
        // The search walks backwards; for example, with the top position at 7 and headers at 0 and
        // 5, it checks 7, 6 and 5, then returns 5.
        while (!listener.isItemAtPositionAStickyHeader(stickyHeaderPosition)) {
            // Passing position 0 without finding a header gives NOT_A_HEADER.
            if (--stickyHeaderPosition < 0) {
                stickyHeaderPosition = NOT_A_HEADER
                break
            }
        }
        return stickyHeaderPosition
    }

    private fun findOverlappingChild(parent: RecyclerView,
                                     stickyHeaderBottom: Int,
                                     firstVisiblePosition: Int): View? {
        val childCount = parent.childCount

        var offset: Int

        for (i in 0..childCount - 1) {
            val child = parent.getChildAt(i)

            // A header child is treated as if it were as tall as the measured header; for example,
            // a measured height of 60 and a child height of 48 give an offset of 12.
            offset = if (firstVisiblePosition != i && listener.isItemAtPositionAStickyHeader(parent.getChildAdapterPosition(child))) {
                // This is a header
                measuredHeaderHeight - child.height
            } else {
                0
            }

            // The offset is added only for children whose top is below the list's top edge.
            val childBottom = if (child.top > 0) child.bottom + offset else child.bottom

            // First view whose bottom edge is below the Header bottom edge
            if (childBottom > stickyHeaderBottom && child.top <= stickyHeaderBottom) {
                return child
            }
        }

        return null
    }

    private fun obtainHeaderView(headerPosition: Int, parent: RecyclerView): View {
        return listener.getStickyHeaderView(headerPosition, parent)
    }

    private fun measureHeader(parent: ViewGroup, headerView: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // getChildMeasureSpec takes off the parent's padding and applies the header's layout
        // params, so MATCH_PARENT gives the parent width minus its padding.
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, headerView.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, headerView.layoutParams.height)

        headerView.measure(childWidth, childHeight)
        measuredHeaderHeight = headerView.measuredHeight
        // Laying the header out at 0,0 makes its bottom equal to its measured height, which
        // onDrawOver uses as the contact line.
        headerView.layout(0, 0, headerView.measuredWidth, measuredHeaderHeight)
    }

    private fun drawHeader(c: Canvas?, headerView: View) {
        c?.let {
            c.save()
            // A zero offset pins the header at the top of the list.
            c.translate(0f, 0f)
            headerView.draw(c)
            c.restore()
        }
    }

    private fun drawPushedHeader(c: Canvas?, headerView: View, viewInContact: View) {
        c?.let {
            c.save()
            // The header is drawn so that its bottom touches the next header's top; for example,
            // with a top of 30 and a height of 60, it is drawn at -30.
            c.translate(0f, (viewInContact.top - headerView.height).toFloat())
            headerView.draw(c)
            c.restore()
        }
    }
}
