/*
 * MapView that decides whether its enclosing NestedScrollView may take over drags.
 */
package com.renvalio.restaurantinfo.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.google.android.gms.maps.MapView

class WrappedMap(context: Context?, attrs: AttributeSet?) : MapView(context, attrs) {
    var isExpanded = false
    var nestedScrollView: NestedScrollView? = null

    /**
     * On press, an expanded map asks the scroll view not to intercept, so drags pan the map, while
     * a collapsed map lets the page scroll; on release the request is flipped. Returns true
     * whatever the map reports.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                nestedScrollView?.requestDisallowInterceptTouchEvent(isExpanded)
            }

            MotionEvent.ACTION_UP -> {
                nestedScrollView?.requestDisallowInterceptTouchEvent(!isExpanded)
            }
        }

        super.dispatchTouchEvent(event)

        return true
    }
}
