/*
 * Turns the slop-aware list into a horizontal carousel that can sit inside a vertical one. The
 * init swaps in a horizontal layout manager and adds a touch listener that halts a fling when a
 * new finger lands, while children's requests to block interception are ignored, so this list
 * keeps judging gestures itself.
 */
package com.renvalio.jubako.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A specific kind of [RecyclerView] that scrolls horizontally and disables vertical scrolling
 * in order to allow nested scrolling
 */
class JubakoCarouselRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : JubakoRecyclerView(context, attrs, defStyleAttr) {

    init {
        // Replaces the vertical manager set by the parent init, which runs first.
        layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addOnItemTouchListener(object : OnItemTouchListener {
            override fun onInterceptTouchEvent(
                rv: RecyclerView,
                e: MotionEvent
            ): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN && rv.scrollState == SCROLL_STATE_SETTLING) {
                    rv.stopScroll()
                }

                // Never claims the gesture, so normal scrolling still handles it.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        })
    }

    @Suppress("EmptyFunctionBlock")
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Do nothing: We don't want to allow this.
    }
}
