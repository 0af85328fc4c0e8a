/*
 * Fills a white disc, then strokes a coloured ring on the same radius, in that order so the ring
 * sits on top. The outer half of the stroke reaches the view's edge.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.StatusBarNode

/**
 * White circle with a coloured ring.
 */
class WhiteNode(context: Context) : StatusBarNode(context) {

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = activeColor
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
