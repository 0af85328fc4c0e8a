/*
 * Holds off taking over a touch gesture until the finger has moved past a slop distance along a
 * direction the layout manager can scroll. Down events record the active pointer and its position,
 * and move events measure from that start. RecyclerView's own interception is consulted only once
 * the threshold is crossed. The slop is read from ViewConfiguration at construction and kept in
 * step with setScrollingTouchSlop.
 */
package com.renvalio.jubako.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An extension of recycler view which overrides the default `onInterceptTouchEvent` implementation in order
 * to avoid triggering the nested scroll event within a `touchSlop` range. This behaviour is very important
 * when scrolling a Jubako list using the nested recycler view.
 */
@Suppress("NestedBlockDepth", "ReturnCount")
open class JubakoRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var touchSlop = 0
    /**
     * The tracked pointer is set on each down or pointer-down, so the newest finger wins.
     */
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    private var lastTouchX: Int = 0
    private var lastTouchY: Int = 0

    init {
        // Add a touch slop configuration to allow the user to scroll by a defined threshold
        ViewConfiguration.get(context).also {
            touchSlop = it.scaledTouchSlop
        }

        // The carousel subclass replaces this with a horizontal manager.
        layoutManager = LinearLayoutManager(context)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        @Suppress("UseRequire")
        if (event == null) {
            return false
        }

        val action = event.actionMasked
        var point: Int
        val actionIndex = event.actionIndex

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = event.getPointerId(0)
                // Coordinates are rounded after adding 0.5, so 10.2 gives 11. Move events use the
                // same rule, so differences stay consistent.
                lastTouchX = Math.round(event.x + 0.5f)
                lastTouchY = Math.round(event.y + 0.5f)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                activePointerId = event.getPointerId(actionIndex)
                lastTouchX = Math.round(event.getX(actionIndex) + 0.5f)
                lastTouchY = Math.round(event.getY(actionIndex) + 0.5f)
            }
            MotionEvent.ACTION_MOVE -> {
                point = event.findPointerIndex(activePointerId)
                // The tracked pointer is not in this event, so the move is not intercepted.
                if (point < 0) {
                    return false
                }

                val x = Math.round(event.getX(point) + 0.5f)
                val y = Math.round(event.getY(point) + 0.5f)

                // While already dragging, the threshold checks are skipped and RecyclerView
                // handles the move.
                if (scrollState != SCROLL_STATE_DRAGGING) {

                    var startScroll = false
                    val dx = x - lastTouchX
                    val dy = y - lastTouchY

                    // With an 8 px slop and a horizontal-only manager, dx 10 and dy 4 start a
                    // scroll since 10 > 4. dx 3 and dy 12 do not, which leaves the move to an
                    // enclosing vertical list.
                    if (layoutManager?.canScrollHorizontally() == true && Math.abs(dx) > touchSlop) {
                        startScroll = (
                            layoutManager?.canScrollVertically() == true || Math.abs(
                                dx
                            ) > Math.abs(dy)
                            )
                    }

                    // This vertical check overwrites the horizontal result. If both axes scroll,
                    // crossing the slop on either one starts the scroll.
                    if (layoutManager?.canScrollVertically() == true && Math.abs(dy) > touchSlop) {
                        startScroll = (
                            layoutManager?.canScrollHorizontally() == true || Math.abs(
                                dy
                            ) > Math.abs(dx)
                            )
                    }

                    return startScroll && super.onInterceptTouchEvent(event)
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun setScrollingTouchSlop(slopConstant: Int) {
        super.setScrollingTouchSlop(slopConstant)

        val vc = ViewConfiguration.get(context)

        // Other constants leave the stored slop unchanged.
        when (slopConstant) {
            TOUCH_SLOP_DEFAULT -> touchSlop = vc.scaledTouchSlop
            TOUCH_SLOP_PAGING -> touchSlop = vc.scaledPagingTouchSlop
        }
    }
}
