/*
 * Passes scrollY == 0 to goneIf for the given view, so the view's visibility follows whether the
 * scroll view sits at its very top.
 */
package com.renvalio.orders.ui.orderdetails

import android.view.View

import androidx.core.widget.NestedScrollView

import com.renvalio.utilities.ui.goneIf

internal class TopScrollVisibilityListener(private val view: View) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(scrollView: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        view.goneIf(scrollY == 0)
    }
}
