package com.renvalio.orders.ui.orderdetails.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import kotlin.jvm.JvmOverloads

/**
 * Scroll view whose touch handling can be switched off once its parent has moved down to a set
 * anchor point.
 */
class CustomBlockingNestedScrollView
@JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

  var parentAnchorPoint: Int = 0
  var shouldBlock: Boolean = false // Decides if we want to block touch event

  override fun onTouchEvent(ev: MotionEvent?): Boolean {
    // Parent y is compared with parentAnchorPoint in the same units, so a parent at y 300 with
    // anchor 300 already blocks.
    if (ev != null && shouldBlock) {
      (parent as ViewGroup).let {
        // Block touch once the parent's y position has reached the anchor point
        if (it.y >= parentAnchorPoint) return false
      }
    }
    // While shouldBlock is false, touches always reach normal NestedScrollView handling.
    return super.onTouchEvent(ev)
  }

  fun setAnchorPoint(anchorPoint: Int) {
    parentAnchorPoint = anchorPoint
  }
}
