/*
 * A Toolbar whose own touch handling always declines events.
 */
package com.renvalio.orders.ui.orderdetails.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.Toolbar

class NonTouchableToolbar @JvmOverloads constructor(
  context: Context?,
  attrs: AttributeSet?
) : Toolbar(context, attrs) {

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(ev: MotionEvent?): Boolean {
    // Children still receive touches first; whatever they leave falls back to the parent.
    return false
  }
}
