/*
 * Draws a filled circle of radius size/2 and a white check mark stroked through three points given
 * as fractions of width and height, so the mark scales with the view. playAnimation starts from
 * scale 0 and grows to full size in 300 ms around the view's pivot, which defaults to its centre.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.StatusBarNode

/**
 * Filled circle with a tick, for a completed step; it pops in when played.
 */
class TickNode(context: Context) : StatusBarNode(context) {

    private val tick = Path()

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = activeColor
        canvas.drawCircle(width / 2f, height / 2f, size / 2f, paint)
        // The path is reset before it is rebuilt, so repeated draws do not stack segments.
        tick.reset()
        tick.moveTo(width * 0.28f, height * 0.52f)
        tick.lineTo(width * 0.44f, height * 0.68f)
        tick.lineTo(width * 0.74f, height * 0.36f)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = Color.WHITE
        canvas.drawPath(tick, paint)
    }

    override fun playAnimation() {
        scaleX = 0f
        scaleY = 0f
        animate().scaleX(1f).scaleY(1f).setDuration(300L).start()
    }
}
