package com.renvalio.orders.ui.orderdetails.orderstatusbar.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.renvalio.orders.R

/**
 * Vertical timeline behind the status nodes: grey up to the last node, coloured down to the
 * progress point. The progress moves between fractions of the line's height.
 */
class LineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Called each time an animate() run ends.
     */
    interface NodePositionListener {
        fun nodeReached()
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = resources.getDimension(R.dimen.orders_status_line_width)
    }
    private val inactiveColor = ContextCompat.getColor(context, R.color.icon_default_tint)
    private val activeColor = ContextCompat.getColor(context, R.color.text_color_success)
    private var nodePositionListener: NodePositionListener? = null
    /**
     * Both values are in pixels. animate() multiplies its fractions by lineHeight, so defineHeight
     * must come first or every run stays at 0.
     */
    private var lineHeight = 0f
    private var bottomBarY = 0f

    fun setNodePositionListener(listener: NodePositionListener) {
        nodePositionListener = listener
    }

    /**
     * This is the current end of the coloured part, in pixels from the top, including
     * mid-animation.
     */
    fun getCurrentBottomBarY(): Float = bottomBarY

    fun defineHeight(height: Float) {
        lineHeight = height
        invalidate()
    }

    /**
     * Grows or shrinks the coloured part from start to end (fractions of the line), then tells the
     * listener that the node was reached.
     */
    fun animate(start: Float, end: Float) {
        // Example: with lineHeight 400, animate(0.25f, 0.5f) moves bottomBarY from 100 to 200 over
        // 800 ms. Each call starts its own animator.
        ValueAnimator.ofFloat(start * lineHeight, end * lineHeight).apply {
            duration = 800L
            addUpdateListener {
                bottomBarY = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    nodePositionListener?.nodeReached()
                }
            })
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        val x = width / 2f
        paint.color = inactiveColor
        // The grey full line is drawn first and the coloured part over it. The colour therefore
        // covers the grey from the top down to bottomBarY.
        canvas.drawLine(x, 0f, x, lineHeight, paint)
        paint.color = activeColor
        canvas.drawLine(x, 0f, x, bottomBarY, paint)
    }
}
