/*
 * Shows a notice card with a title and description on a tinted background, and slides its content
 * up into place the first time it is shown. Callers fill it with setCardData and then call
 * showCard. hideCard only hides the whole view. A hasAnimated flag decides whether showCard
 * animates. It is set only when the slide-in ends and is kept through SavedState, so a restored
 * card appears without animating again.
 */
package com.renvalio.menu.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.renvalio.menu.R

class MenuLandingPageNoticeCard(context: Context?, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val titleView: TextView

    private val descriptionView: TextView

    private val contentLayout: ConstraintLayout

    companion object {
        /**
         * Tension for the OvershootInterpolator, which sets how far the content overshoots its
         * resting place before settling; larger values overshoot more.
         */
        const val ANIMATION_TENSION = 1.2f
        const val ANIMATION_DURATION = 350L

        @VisibleForTesting
        const val ANIMATION_DELAY = 500L
    }

    /**
     * Stays false until the slide-in animation reports its end, and is written to and read from
     * the view's saved state.
     */
    private var hasAnimated: Boolean = false

    init {
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.item_restaurant_notice_card,
            this,
            true
        )
        contentLayout = rootView.findViewById(R.id.noticeCardContent)
        titleView = rootView.findViewById(R.id.title)
        descriptionView = rootView.findViewById(R.id.description)
    }

    private fun applyCardColor(color: Int) {
        // The color argument is a resource id, resolved against the current theme before it tints
        // the content's background.
        val drawable = DrawableCompat.wrap(contentLayout.background)
        DrawableCompat.setTint(
            drawable,
            ResourcesCompat.getColor(resources, color, context.theme)
        )
    }

    fun hideCard() {
        visibility = View.GONE
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Only a SavedState carries the flag; any other state is handed to the superclass
        // unchanged.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            hasAnimated = state.hasAnimated
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The parent state can be null, but SavedState needs a non-null superState, so the empty
        // state is used in that case.
        val state = SavedState(super.onSaveInstanceState() ?: AbsSavedState.EMPTY_STATE)
        state.hasAnimated = hasAnimated
        return state
    }

    fun setCardData(title: String, description: String, @ColorRes color: Int) {
        titleView.text = title
        descriptionView.text = description
        applyCardColor(color)
    }

    /**
     * Shows the notification card, if the card was previously animated, it will be restored to its
     * new position with no animation. If not animated, it will animate in.
     *
     * @param startDelayInMillis: used to request for the animation to be delayed.
     */
    fun showCard(startDelayInMillis: Long) {
        val cardHeightInPx = resources.getDimensionPixelSize(R.dimen.menu_landing_notice_card_height)
        visibility = View.VISIBLE
        if (hasAnimated) {
            contentLayout.maxHeight = cardHeightInPx
        } else {
            // Setting y shifts translationY so the content starts one card height below the
            // parent's top; animating translationY to 0 then moves it back to its laid-out
            // position.
            contentLayout.y = cardHeightInPx.toFloat()
            contentLayout.animate().setStartDelay(startDelayInMillis)
                .setDuration(ANIMATION_DURATION)
                .setInterpolator(OvershootInterpolator(ANIMATION_TENSION))
                .translationY(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        hasAnimated = true
                    }
                })
                .start()
        }
    }

    class SavedState : View.BaseSavedState {

        var hasAnimated: Boolean = false

        constructor(superState: Parcelable) : super(superState)

        /**
         * Reads in the same order that writeToParcel writes: the superclass data first, then one
         * byte, where any nonzero value means true.
         */
        constructor(source: Parcel) : super(source) {
            hasAnimated = source.readByte() != 0.toByte()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte((if (hasAnimated) 1 else 0).toByte())
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                // The framework uses this creator to rebuild a SavedState from a parcel when the
                // view hierarchy is restored.
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
