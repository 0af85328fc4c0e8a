/*
 * Strips fling handling from a NestedScrollView, both toward nested parents and children and for
 * its own touches.
 */
package com.renvalio.orders.ui.orderdetails.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import kotlin.jvm.JvmOverloads

/**
 * Modified NestedScrollView class that disallow the fling gesture
 */
class NoFlingNestedScrollView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  NestedScrollView(context, attrs, defStyleAttr) {

  /**
   * As a nested parent it never claims a child's fling, either before or after the child acts.
   */
  override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
    return false
  }

  override fun onNestedFling(
    target: View,
    velocityX: Float,
    velocityY: Float,
    consumed: Boolean
  ): Boolean {
    return false
  }

  override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
    return false
  }

  override fun dispatchNestedFling(
    velocityX: Float,
    velocityY: Float,
    consumed: Boolean
  ): Boolean {
    return false
  }

  /**
   * Left empty, so a fling velocity never starts scrolling and the view stops where the finger
   * lifts.
   */
  override fun fling(velocityY: Int) {
  }
}
