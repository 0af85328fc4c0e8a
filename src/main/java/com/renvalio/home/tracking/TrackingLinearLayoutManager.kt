/*
 * Extends LinearLayoutManager to call onNewItemDisplayed once per adapter position, when that
 * item's view lies in the visible range and passes an on-screen check. Layout completion and
 * scroll-state changes both trigger the scan, and displayedPositions remembers reported positions
 * until the adapter is swapped.
 */
package com.renvalio.home.tracking

import android.content.Context
import android.graphics.Rect
import android.util.SparseBooleanArray
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.logging.Logger

private val logTag: String = TrackingLinearLayoutManager::class.java.simpleName

open class TrackingLinearLayoutManager(
    context: Context?
) : LinearLayoutManager(context) {

    private val displayedPositions = SparseBooleanArray()

    /**
     * Set by the owner; receives the adapter position and its view. The default does nothing.
     */
    var onNewItemDisplayed: (Int, View) -> Unit = { _, _ -> }

    /**
     * Counts a view as visible when its top screen y is at or above the bottom of its parent's
     * visible rectangle; a top of 900 against a bottom of 1000 passes.
     */
    private fun isViewVisibleOnScreen(view: View): Boolean {
        val screen = IntArray(2)
        view.apply {
            getLocationOnScreen(screen)
        }
        (view.parent as View).apply {
            val bounds = Rect()
            getGlobalVisibleRect(bounds)
            return screen[1] <= bounds.bottom
        }
    }

    private fun reportNewlyDisplayedItems() {
        val firstVisible = findFirstVisibleItemPosition()
        val lastVisible = findLastVisibleItemPosition()

        when {
            firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION -> return
            // Returns early when nothing is laid out or the range is inverted.
            firstVisible > lastVisible -> return
        }

        for (position in firstVisible..lastVisible) {
            // Already reported positions are skipped, so each fires once per adapter.
            if (displayedPositions[position]) continue
            val view = findViewByPosition(position)!!
            Logger.logState(logTag, "Checking Position", "position: $position")
            if (isViewVisibleOnScreen(view)) {
                displayedPositions.put(position, true)
                Logger.logState(logTag, "New Item Displayed", "position: $position")
                onNewItemDisplayed(position, view)
            }
        }
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        Logger.logState(logTag, "Clear Positions", "Adapter changed")
        // Clearing lets the new adapter's items be reported afresh.
        displayedPositions.clear()
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        reportNewlyDisplayedItems()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        reportNewlyDisplayedItems()
    }
}
