/*
 * Lays out an inflated status header as a vertical stack of top, middle and bottom text lines plus
 * a gripper, and each of these is set or shown through its own method. Whole-header show and hide
 * also switch the minimum height, and any resulting size change reaches the optional listener.
 */
package com.renvalio.orders.ui.orderdetails.widget

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renvalio.orders.R

class NewOrderStatusView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Receives each new height from onSizeChanged; while it is null, resizes go unreported.
     */
    var orderStatusViewListener: OrderStatusViewListener? = null

    private val topTextView: TextView
    private val middleTextView: TextView
    private val bottomTextView: TextView
    private val gripperView: View

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        // With attachToRoot true, inflate returns this layout, so the lookups below search its
        // children.
        val view = LayoutInflater.from(context).inflate(R.layout.orders_view_new_order_status, this, true)
        topTextView = view.findViewById(R.id.top_text_view)
        middleTextView = view.findViewById(R.id.middle_text_view)
        bottomTextView = view.findViewById(R.id.bottom_text_view)
        gripperView = view.findViewById(R.id.gripper)
    }

    fun displayTopTexView(topText: String) {
        topTextView.text = topText
    }

    fun displayMiddleTexView(middleText: Spannable) {
        middleTextView.text = middleText
        middleTextView.setEnabled(true)
    }

    fun displayDisabledMiddleTexView(middleText: Spannable) {
        middleTextView.text = middleText
        middleTextView.setEnabled(false)
    }

    fun displayBottomTexView(bottomText: String) {
        bottomTextView.text = bottomText
        bottomTextView.visibility = View.VISIBLE
    }

    fun hideBottomTexView() {
        bottomTextView.visibility = View.GONE
    }

    fun displayGripperView() {
        gripperView.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the gripper's space, so toggling it leaves the header height unchanged,
     * unlike the GONE used for the bottom line.
     */
    fun hideGripperView() {
        gripperView.visibility = View.INVISIBLE
    }

    fun hideOrderStatusView() {
        topTextView.visibility = View.GONE
        middleTextView.visibility = View.GONE
        bottomTextView.visibility = View.GONE
        // Dropping the minimum to zero lets the header shrink down to the gripper, which this
        // method leaves as it is.
        minimumHeight = 0
    }

    fun showOrderStatusView() {
        topTextView.visibility = View.VISIBLE
        middleTextView.visibility = View.VISIBLE
        bottomTextView.visibility = View.VISIBLE
        minimumHeight = resources.getDimension(R.dimen.orders_order_status_header_min_height).toInt()
    }

    /**
     * Called during layout on any size change, such as after show or hide; only the new height h
     * is passed on.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        orderStatusViewListener?.onViewResized(h)
    }
}
