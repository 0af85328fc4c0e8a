/*
 * Moves a complex-item option list toward its next selector section after the user picks a row,
 * and may also change the bottom sheet's state. scrollToNextSectionInDataSet is the entry point:
 * it gives up on an invalid click, when no row is completely visible, or when the nearest header
 * above is incomplete or optional, then hands the job to scrollToNextSelector. That method
 * measures the gap to the next selectors against the list height and, through scheduleScroll,
 * starts one of two smooth scrollers that snap either to the start or to the end. The list height
 * and row heights are read once and then cached.
 */
package com.renvalio.menu.ui.widget

import android.content.Context

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayComplexItemSelector
import com.renvalio.menu.model.DisplayComplexItemSelector.ModifierHeader
import com.renvalio.menu.model.DisplayComplexItemSelector.QuantityModifier
import com.renvalio.menu.model.DisplayComplexItemSelector.VariationHeader
import com.renvalio.widget.AnchorBottomSheetBehavior

class ComplexItemProgressScroller(
    private val recyclerView: RecyclerView,
    private val coordinatorLayout: CoordinatorLayout,
    private val behaviour: AnchorBottomSheetBehavior<*>,
    private val context: Context
) {
    /**
     * Two separate scroller instances, so a start-aligned scroll and an end-aligned scroll can
     * each be pending, each with its own target.
     */
    private val startScroller = ComplexItemSmoothScroller(context, LinearSmoothScroller.SNAP_TO_START)
    private val endScroller = ComplexItemSmoothScroller(context, LinearSmoothScroller.SNAP_TO_END)
    private val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    /**
     * Measured on first use and cached, so later size changes of the list are not picked up.
     */
    private val recyclerHeightLazy = lazy { recyclerView.measuredHeight }
    private val heightHeaderLazy = lazy {
        context.resources.getDimensionPixelSize(R.dimen.grid_64)
    }
    private val heightItemLazy = lazy {
        context.resources.getDimensionPixelSize(R.dimen.grid_48)
    }
    private var scrollDelay = 100L

    /**
     * Schedules a scroll only when this scroller has no target yet; while it holds one, further
     * requests for it are ignored.
     */
    private fun scheduleScroll(position: Int, which: ComplexItemSmoothScroller) {
        if (which.targetPosition == RecyclerView.NO_POSITION) {
            which.targetPosition = position
            recyclerView.postOnAnimationDelayed(
                { layoutManager.startSmoothScroll(which) },
                scrollDelay
            )
        }
    }

    /**
     * Looks upward from the clicked row for the nearest variation or modifier header and reports
     * whether it is incomplete; it returns false when no header lies above. positionClicked must
     * be a valid index into list.
     */
    private fun isPreviousHeaderIncomplete(positionClicked: Int, list: List<DisplayComplexItemSelector>): Boolean {
        for (i in positionClicked downTo 0) {
            when (val item = list[i]) {
                is VariationHeader -> {
                    return !item.isComplete
                }

                is ModifierHeader -> {
                    return !item.isComplete
                }
                else -> {}
            }
        }
        return false
    }

    /**
     * Returns true only when a modifier header with minChoices 0 is reached before any variation
     * header. A modifier header with a nonzero minimum does not end the search; it carries on
     * upward.
     */
    private fun hasOptionalModifierAbove(positionClicked: Int, list: List<DisplayComplexItemSelector>): Boolean {
        for (i in positionClicked downTo 0) {
            when (val item = list[i]) {
                is VariationHeader -> {
                    return false
                }

                is ModifierHeader -> {
                    if (item.minChoices == 0) {
                        return true
                    }
                }
                else -> {}
            }
        }
        return false
    }

    /**
     * When no selector follows, it snaps to the last row. Otherwise it looks at the following
     * selector too: a gap that fits is brought fully into view by end-snapping the row just before
     * it, and a gap too tall to fit snaps the next selector to the top.
     */
    private fun scrollToNextSelector(positionClicked: Int, list: List<DisplayComplexItemSelector>) {
        val next = findNextSelectorPosition(positionClicked, list)
        val endReached = next == -1
        when {
            endReached -> {
                scheduleScroll(list.size - 1, endScroller)
            }

            !endReached -> {
                val afterNext = findNextSelectorPosition(next + 1, list)
                if (afterNext == -1) {
                    // Example: list size 10 and next 6 give an itemCount of 3, a header plus two
                    // rows; if that fits, the list snaps to its end, otherwise next snaps to the
                    // top.
                    if (isWithinRecyclerHeight(list.size - 1 - next)) {
                        scheduleScroll(list.size - 1, endScroller)
                    } else {
                        scheduleScroll(next, startScroller)
                    }
                    return
                }
                // Example with a 160 px header, 120 px rows and a 1000 px list: afterNext - next =
                // 6 gives 160 + 5*120 = 760 < 1000, so the range fits, and it scrolls only if it
                // is not already completely visible.
                if (isWithinRecyclerHeight(afterNext - next)) {
                    if (!isRangeVisible(next, afterNext)) {
                        scheduleScroll(afterNext - 1, endScroller)
                    }
                } else {
                    scheduleScroll(next, startScroller)
                }
            }
        }
    }

    /**
     * Returns the first index at or after from that holds a modifier header, a variation header or
     * a quantity modifier, or -1. from may equal list.size, which returns -1.
     */
    private fun findNextSelectorPosition(from: Int, list: List<DisplayComplexItemSelector>): Int {
        for (i in (from until list.size)) {
            when (list[i]) {
                is ModifierHeader,
                is VariationHeader,
                is QuantityModifier -> {
                    return i
                }
                else -> {}
            }
        }
        return -1
    }

    // Whether one header plus itemCount - 1 rows fit into the list's measured height
    private fun isWithinRecyclerHeight(itemCount: Int): Boolean {
        return heightHeader + heightItem * (itemCount - 1) < recyclerHeight
    }

    private val recyclerHeight get() = recyclerHeightLazy.value
    private val heightHeader get() = heightHeaderLazy.value
    private val heightItem get() = heightItemLazy.value

    private fun isRangeVisible(from: Int, to: Int): Boolean {
        return from >= layoutManager.findFirstCompletelyVisibleItemPosition() &&
                to <= layoutManager.findLastCompletelyVisibleItemPosition()
    }

    /**
     * Both ends are NO_POSITION only when no row is completely on screen, and then the caller does
     * nothing.
     */
    private fun isNothingVisible(): Boolean {
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        return first == RecyclerView.NO_POSITION && last == RecyclerView.NO_POSITION
    }

    private fun isExpanded(): Boolean {
        return behaviour.state == 3
    }

    /**
     * Sets state to 4 after 100 ms, and only when the state is not already 4.
     */
    private fun collapseBottomSheet() {
        if (behaviour.state != 4) {
            coordinatorLayout.postDelayed({ behaviour.state = 4 }, 100)
        }
    }

    fun scrollToNextSectionInDataSet(positionClicked: Int, dataSet: List<DisplayComplexItemSelector>) {
        // -1 marks a click with no adapter position.
        if (positionClicked == -1) return
        if (isNothingVisible()) return
        if (isPreviousHeaderIncomplete(positionClicked, dataSet)) return
        if (hasOptionalModifierAbove(positionClicked, dataSet)) return
        if (isExpanded()) {
            collapseBottomSheet()
            scrollDelay = 100L
        }
        scrollToNextSelector(positionClicked, dataSet)
    }
}
