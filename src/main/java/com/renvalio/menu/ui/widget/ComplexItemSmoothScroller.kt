package com.renvalio.menu.ui.widget

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * A smooth scroller that places the target item according to the given
 * vertical snap preference. Uses a fixed per-pixel speed so scroll duration
 * is proportional to distance.
 */
class ComplexItemSmoothScroller(context: Context, private val snapTo: Int = LinearSmoothScroller.SNAP_TO_START) :
    LinearSmoothScroller(context) {

    /**
     * 150ms per inch over densityDpi gives ms per pixel; at 480dpi that is 0.3125ms per pixel,
     * about 312ms for 1000px.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?) =
        MILLISECONDS_PER_INCH / displayMetrics!!.densityDpi

    override fun getVerticalSnapPreference() = snapTo

    private companion object {
        const val MILLISECONDS_PER_INCH = 150f
    }
}
