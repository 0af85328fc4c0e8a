/*
 * Fades two progress overlays in or out over rootView. While progress is showing, it sets the
 * checkout button container's elevation to zero, and on hide it restores the bottom-sheet
 * elevation dimension. Views are looked up by id on every call, so rootView must contain all three
 * ids. The duration, interpolator and elevation are read once at construction and shared by every
 * fade.
 */
package com.renvalio.menu.ui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.renvalio.menu.R

class ProgressOverlayAnimator(private val rootView: View) {

    /**
     * The platform's long animation time is used for both fade directions.
     */
    private val animationDuration: Long = rootView.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
    private val interpolator = AccelerateDecelerateInterpolator()
    private val elevation: Float = rootView.resources.getDimension(R.dimen.elevation_bottom_sheet)

    fun hideProgress() {
        val progressOverlayView: View = rootView.findViewById(R.id.progressOverlayView)
        fadeOutView(progressOverlayView)
        val buttonsProgressOverlayView = rootView.findViewById<View>(R.id.buttonsProgressOverlayView)
        fadeOutView(buttonsProgressOverlayView)
        val checkoutButtonContainer = rootView.findViewById<FrameLayout>(R.id.checkoutButtonContainer)
        checkoutButtonContainer.elevation = elevation
    }

    fun showProgress() {
        val progressOverlayView: View = rootView.findViewById(R.id.progressOverlayView)
        fadeInView(progressOverlayView)
        val buttonsProgressOverlayView = rootView.findViewById<View>(R.id.buttonsProgressOverlayView)
        fadeInView(buttonsProgressOverlayView)
        val checkoutButtonContainer = rootView.findViewById<FrameLayout>(R.id.checkoutButtonContainer)
        // hideProgress puts this elevation back from the elevation field.
        checkoutButtonContainer.elevation = 0f
    }

    private fun fadeInView(view: View) {
        view.visibility = View.VISIBLE
        // Fade-in always starts from fully transparent, even if the view was partway through a
        // fade-out.
        view.alpha = 0f
        view.clearAnimation()
        view.animate()
            .alpha(1f)
            .setStartDelay(300)
            .setDuration(animationDuration)
            .setInterpolator(interpolator)
            .setListener(null)
    }

    private fun fadeOutView(view: View) {
        view.alpha = view.alpha
        view.clearAnimation()
        view.animate()
            .alpha(0f)
            .setDuration(animationDuration)
            .setInterpolator(interpolator)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // A view marked GONE takes no layout space and receives no touches once the
                    // fade finishes.
                    view.visibility = View.GONE
                }
            })
    }
}
