/*
 * Draws a three-dot loading pulse: three tinted dots placed at the start, centre and end of a
 * FrameLayout. One cycle fades the dots in one after another for 100 ms each, holds for 1000 ms,
 * then fades the whole view out over 300 ms, 1600 ms in all. When a cycle ends and shouldStop is
 * false, resetDots restores the alphas and starts the next cycle, which makes a loop. Visibility
 * changes start or stop the loop, and detaching from the window stops it.
 */
package com.renvalio.menu.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import com.renvalio.menu.R

class DotProgress(
    context: Context?,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Last visibility passed to onVisibilityAggregated, so only real changes start or stop the
     * loop.
     */
    private var visible = false
    /**
     * Read by the end listener. It must be set before cancel(), because cancelling an AnimatorSet
     * also fires onAnimationEnd, which would otherwise start the next cycle.
     */
    private var shouldStop = true
    private var startDot: ImageView
    private var centerDot: ImageView
    private var endDot: ImageView
    private var animatorSet: AnimatorSet
    /**
     * Holds a colour resource id, not a colour value. It must be settled before createDot runs,
     * because each dot reads it once when it is created.
     */
    private var dotColor = R.color.theme_primary

    init {
        // With a null context no attributes are read, and the default colour stays.
        val array = context?.obtainStyledAttributes(attrs, R.styleable.DotProgress)
        if(attrs != null) {
            dotColor = array?.getResourceId(R.styleable.DotProgress_dotColor, dotColor) ?: dotColor
        }
        array?.recycle()

        startDot = createDot()
        addView(
            startDot,
            createDotLayoutParams().apply { gravity = Gravity.START }
        )

        centerDot = createDot()
        addView(
            centerDot,
            createDotLayoutParams().apply { gravity = Gravity.CENTER_HORIZONTAL }
        )

        endDot = createDot()
        addView(
            endDot,
            createDotLayoutParams().apply { gravity = Gravity.END }
        )

        // Built after all three dots exist, since the animators target them directly.
        animatorSet = createPulseAnimator()
        resetDots()
        // The pulse only runs once the view is reported visible.
        stopAnimation()
    }

    private fun resetDots() {
        // Cancelling first stops a running animator from overwriting the alphas set below.
        animatorSet.cancel()

        // The fade-out leaves the whole view at alpha 0; the dots start at 0 so that each fade-in
        // starts from invisible.
        alpha = 1F
        startDot.alpha = 0F
        centerDot.alpha = 0F
        endDot.alpha = 0F

        startAnimation()
    }

    private fun createPulseAnimator() : AnimatorSet {
        return AnimatorSet().apply {
            val dotsAppear = AnimatorSet().apply {
                val startDotFadeIn = ObjectAnimator.ofFloat(
                    startDot,
                    View.ALPHA,
                    0F,
                    1F,
                ).apply {
                    duration = 100
                }

                val centerDotFadeIn = ObjectAnimator.ofFloat(
                    centerDot,
                    View.ALPHA,
                    0F,
                    1F,
                ).apply {
                    duration = 100
                }

                val endDotFadeIn = ObjectAnimator.ofFloat(
                    endDot,
                    View.ALPHA,
                    0F,
                    1F,
                ).apply {
                    duration = 100
                }

                playSequentially(startDotFadeIn, centerDotFadeIn, endDotFadeIn)
            }

            val fadeOut = ObjectAnimator.ofFloat(
                this@DotProgress,
                View.ALPHA,
                1F,
                0F,
            ).apply {
                duration = 300
                startDelay = 1000
            }

            // Runs the dots first and the fade-out after, so the 1000 ms startDelay is a hold with
            // all three dots shown.
            playSequentially(dotsAppear, fadeOut)

            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        if (!shouldStop) {
                            // Restarting on the next animation frame, not inside the end callback,
                            // keeps the set from being started again while it is still ending.
                            postOnAnimation {
                                resetDots()
                            }
                        }
                    }
                }
            )
        }
    }

    private fun createDot() : ImageView {
        return ImageView(context).apply {
            setImageDrawable(
                resources.getDrawable(
                    R.drawable.vd_progress_dot,
                    context.theme)
            )
            // The tint is fixed when the dot is created; changing dotColor afterwards does not
            // recolour existing dots.
            setColorFilter(
                ResourcesCompat.getColor(resources,
                    dotColor,
                    context.theme)
            )
        }
    }

    private fun createDotLayoutParams() : LayoutParams {
        return LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    private fun startAnimation() {
        shouldStop = false
        animatorSet.start()
    }

    private fun stopAnimation() {
        shouldStop = true
        animatorSet.cancel()
    }

    /**
     * Stopping before detach ends the loop, so no further resets are posted for a view that is off
     * the window.
     */
    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if(isVisible != visible) {
            visible = isVisible
            if (visible) {
                startAnimation()
            } else {
                stopAnimation()
            }
        }
    }
}
