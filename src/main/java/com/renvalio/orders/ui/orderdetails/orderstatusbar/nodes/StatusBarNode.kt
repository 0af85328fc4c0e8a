/*
 * Base class for status-row node views. It sets both measured sides to the orders_status_node_size
 * dimension whatever the layout asks for, and derives the stroke width and radius from that size.
 * The paint is shared, so subclasses set style, stroke width and colour on every draw.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.renvalio.orders.R

/**
 * Round marker drawn at the start of a status row.
 */
abstract class StatusBarNode(context: Context) : View(context) {

    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val size = resources.getDimensionPixelSize(R.dimen.orders_status_node_size)
    protected val strokeWidth = size / 8f
    protected val activeColor = ContextCompat.getColor(context, R.color.text_color_success)
    protected val inactiveColor = ContextCompat.getColor(context, R.color.icon_default_tint)

    protected val radius: Float
        get() = (size - strokeWidth) / 2f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(size, size)
    }

    open fun playAnimation() {
    }
}
