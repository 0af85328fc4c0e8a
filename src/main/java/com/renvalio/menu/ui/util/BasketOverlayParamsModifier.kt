package com.renvalio.menu.ui.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout

class BasketOverlayParamsModifier {

    fun modifyOverlayParams(topAnchor: View, basketContainer: CoordinatorLayout, progressOverlayView: View) {
        val anchorRect = Rect()
        val containerRect = Rect()

        topAnchor.getGlobalVisibleRect(anchorRect)
        basketContainer.getGlobalVisibleRect(containerRect)

        val params = progressOverlayView.layoutParams
        // Global rects are in window coordinates, so the overlay height is the container's bottom edge
        // minus the anchor's bottom edge, e.g. 1800 - 400 gives 1400px.
        params.height = containerRect.bottom - anchorRect.bottom

        progressOverlayView.layoutParams = params
    }

    /**
     * Covers the whole parent instead of sitting below the anchor.
     */
    fun modifyOverlayParamsReorder(progressOverlayView: View) {
        val params = progressOverlayView.layoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        progressOverlayView.layoutParams = params
    }
}
