/*
 * Draws a solid core of radius size/4 under a ring that grows and fades as an endlessly repeating
 * 1.2-second animator, running while attached, drives pulse from 0 to 1. At pulse 0 the ring
 * matches the core at alpha 120. At 0.5 its radius is 3/8 of size at alpha 60. At 1 it reaches
 * size/2 and is fully transparent.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.StatusBarNode

/**
 * Filled circle with a fading ring, for the step in progress.
 */
class PulsingNode(context: Context) : StatusBarNode(context) {

    private var pulse = 0f
    private val pulser = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200L
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            pulse = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pulser.start()
    }

    override fun onDetachedFromWindow() {
        pulser.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = activeColor
        paint.alpha = ((1f - pulse) * 120).toInt()
        canvas.drawCircle(width / 2f, height / 2f, size / 2f * (0.5f + pulse / 2f), paint)
        // Restores full opacity for the core, because the ring just lowered the shared paint's
        // alpha.
        paint.alpha = 255
        canvas.drawCircle(width / 2f, height / 2f, size / 4f, paint)
    }
}
