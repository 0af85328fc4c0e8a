/*
 * Draws only a grey stroked circle. Because the radius is (size − stroke) / 2, the outer edge of
 * the stroke just touches the view's edge. It has no animation, so playAnimation stays the base
 * no-op.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.StatusBarNode

/**
 * Hollow grey circle of a step not reached yet.
 */
class DefaultNode(context: Context) : StatusBarNode(context) {

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = inactiveColor
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
