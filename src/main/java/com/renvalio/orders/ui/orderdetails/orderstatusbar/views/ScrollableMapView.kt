/*
 * A map view that, while shouldScroll is true, asks its parent not to intercept touches, so drags
 * pan the map instead of scrolling the container.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.maps.MapView

class ScrollableMapView(context: Context?, attrs: AttributeSet?) : MapView(context, attrs) {

    var shouldScroll = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (shouldScroll) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }
}
