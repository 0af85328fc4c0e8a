/*
 * Draws a grey ring with a 90-degree coloured arc on top. While the view is attached, an endlessly
 * repeating linear animator moves the arc's start angle from 0 to 360 degrees once per second and
 * redraws on every frame. Detaching cancels the animator, and reattaching restarts it from 0.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.animation.LinearInterpolator
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.StatusBarNode

/**
 * Spinning arc for a step that is waiting on the restaurant.
 */
class CircularProgressNode(context: Context) : StatusBarNode(context) {

    private val bounds = RectF()
    private var startAngle = 0f
    private val spinner = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            startAngle = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        spinner.start()
    }

    override fun onDetachedFromWindow() {
        spinner.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = inactiveColor
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        // The arc bounds are inset by half the stroke so the arc stays inside the view, like the
        // ring. For example, a 32px node has a stroke of 4 and a ring radius of 14, and both reach
        // 16px from the centre.
        bounds.set(strokeWidth / 2f, strokeWidth / 2f, width - strokeWidth / 2f, height - strokeWidth / 2f)
        paint.color = activeColor
        canvas.drawArc(bounds, startAngle, 90f, false, paint)
    }
}
