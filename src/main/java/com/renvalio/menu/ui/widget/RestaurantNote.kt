/*
 * An expandable note card with three child views: shortText shows a shortened preview, fullText
 * shows the whole note, and expandButton is a chevron. Setting text starts a one-time layout
 * listener that records the collapsed height. prepareExpandedState then measures the full text
 * with a StaticLayout to get the expanded height, and hides the expand control when the text fits
 * on one line. A click plays height, cross-fade and chevron animations together, and ignores
 * further clicks until they finish. The expanded flag is kept across state saving through
 * NoteState.
 */
package com.renvalio.menu.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.renvalio.menu.R

class RestaurantNote(context: Context?, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * These are set in onFinishInflate. The text setter uses them, so text must only be set after
     * inflation.
     */
    private lateinit var shortText: TextView
    private lateinit var fullText: TextView
    private lateinit var expandButton: ImageView

    private var expanded = false
    /**
     * -1 means not measured yet. prepareExpandedState computes expandedHeight only while it is
     * still -1, so the first measurement is the one kept.
     */
    private var contractedHeight = -1
    private var expandedHeight = -1
    /**
     * False while a toggle animation runs, and for good once hideExpandControl has run.
     */
    private var shouldRespondToClicks = true
    var text: String = ""
        set(value) {
            field = value
            shortText.text = value
            fullText.text = value
            // The height can only be read after the new text has been laid out, so the measuring
            // is put off to the next layout pass.
            measureContractedHeight()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.item_restaurant_note, this, true)
    }

    private fun measureExpandedHeight() {
        fullText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself first so it runs only once.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Replaces the StaticLayout estimate with the real laid-out height of fullText
                // plus this view's vertical padding.
                expandedHeight = paddingTop + paddingBottom + fullText.height
            }
        })
    }

    private fun measureContractedHeight() {
        shortText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The height of the whole view while only shortText is showing.
                contractedHeight = height
                prepareExpandedState()
            }
        })
    }

    /**
     * Used for one-line notes: there is nothing to expand, so the chevron and ellipsis go away,
     * clicks are ignored and the background is cleared.
     */
    private fun hideExpandControl() {
        expandButton.visibility = GONE
        shortText.ellipsize = null
        shouldRespondToClicks = false
        background = null
    }

    private fun toggleExpanded() {
        if (!shouldRespondToClicks) {
            return
        }
        // fullText stays visible after this point. It is hidden from then on only by its alpha.
        fullText.visibility = VISIBLE

        with(AnimatorSet()) {
            playTogether(getHeightAnimator(), getTextAlphaAnimator(), getChevronAnimator())
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    shouldRespondToClicks = true
                }
            })
            start()
        }
        // The animators above were built from the old value of expanded, so flipping it has to
        // come after building them. Clicks are turned back on by the listener when the animation
        // ends.
        shouldRespondToClicks = false
        expanded = !expanded
    }

    private fun prepareExpandedState() {
        if (expandedHeight == -1) {
            val overallPadding = paddingTop + paddingBottom
            // fullText is measured at shortText's width because fullText starts out GONE, so its
            // own width cannot be used yet.
            val width = shortText.width
            val textString = fullText.text.toString()
            val textPaint = fullText.paint
            val staticLayout = getFullTextStaticLayout(textString, width, textPaint)

            expandedHeight = overallPadding + staticLayout.height

            if (staticLayout.lineCount == 1) {
                hideExpandControl()
            }

            // When the state was restored as expanded, the full text is shown right away with no
            // cross-fade, and measureExpandedHeight is scheduled to record its laid-out height.
            if (expanded) {
                measureExpandedHeight()
                fullText.visibility = VISIBLE
                fullText.alpha = 1f
                shortText.alpha = 0f
                getChevronAnimator().start()
            }
        }
    }

    private fun getChevronAnimator(): Animator {
        // Rotates around the chevron's center.
        expandButton.pivotX = (expandButton.width / 2).toFloat()
        expandButton.pivotY = (expandButton.height / 2).toFloat()

        // Reads expanded before toggleExpanded flips it: expanding turns the chevron to 180
        // degrees, and collapsing turns it back to 0. With a single value, the animation starts
        // from the current rotation.
        val endRotation = if (expanded) 0f else 180f

        return ObjectAnimator.ofFloat(expandButton, "rotation", endRotation)
    }

    /**
     * The direction comes from comparing the current height with contractedHeight. For example,
     * with contracted 120 and expanded 300, a view at 120 animates from 120 to 300, and any other
     * height animates from 300 to 120.
     */
    private fun getEndHeight(): Int =
            if (height == contractedHeight) expandedHeight else contractedHeight

    private fun getHeightAnimator(): Animator {
        return ValueAnimator.ofInt(getStartHeight(), getEndHeight())
                .apply {
                    addUpdateListener {
                        // Each frame writes the height into layoutParams and sets them again,
                        // which requests a new layout.
                        val heightValue = it.animatedValue as Int
                        val layoutParams = layoutParams
                        layoutParams.height = heightValue
                        setLayoutParams(layoutParams)
                    }
                    duration = 400
                    interpolator = FastOutSlowInInterpolator()
                }
    }

    private fun getStartHeight(): Int =
            if (height != contractedHeight) expandedHeight else contractedHeight

    /**
     * Like the chevron, the targets come from the pre-toggle value of expanded, and each fade
     * starts from the view's current alpha.
     */
    private fun getTextAlphaAnimator(): AnimatorSet {
        val shortAlpha = if (expanded) 1f else 0f
        val fullAlpha = if (expanded) 0f else 1f
        val animatorShort = ObjectAnimator.ofFloat(shortText, "alpha", shortAlpha)
        val animatorExpanded = ObjectAnimator.ofFloat(fullText, "alpha", fullAlpha)
        return AnimatorSet()
                .apply {
                    duration = 400
                    playTogether(animatorShort, animatorExpanded)
                }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        shortText = findViewById(R.id.shortText)
        fullText = findViewById(R.id.fullText)
        expandButton = findViewById(R.id.expandButton)

        // fullText stays hidden until the first toggle or a restored expanded state.
        fullText.visibility = GONE
        fullText.alpha = 0f

        setOnClickListener { toggleExpanded() }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a NoteState carries the expanded flag. Any other state is passed straight to the
        // superclass.
        if (state is NoteState) {
            super.onRestoreInstanceState(state.superState)
            expanded = state.expanded
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()

        return NoteState(superState).apply { expanded = this@RestaurantNote.expanded }
    }

    class NoteState : BaseSavedState {
        var expanded: Boolean = false

        constructor(source: Parcel) : super(source) {
            // Reads the flag as one byte, right after the superclass data, in the same order
            // writeToParcel writes it.
            expanded = source.readByte().toInt() != 0
        }

        constructor(superState: Parcelable) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte((if (expanded) 1 else 0).toByte())
        }

        /**
         * The Parcelable machinery uses this creator to rebuild NoteState from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<NoteState> {
            override fun createFromParcel(parcel: Parcel) = NoteState(parcel)
            override fun newArray(size: Int): Array<NoteState?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
    }
}
