/*
 * Wraps a five-star RatingBar in a view that speaks for it to accessibility services. The inner
 * bar is kept unfocusable and hidden from accessibility, so the outer view carries the spoken
 * text. When a rating changes, the listener stores that star's label on the inner bar, sends an
 * announcement and then passes the whole-number rating on. onPopulateAccessibilityEvent joins the
 * fixed description with that label.
 */
package com.lorrovia.sdk.ubform.customViews

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.RatingBar

import androidx.annotation.RequiresApi

import com.lorrovia.sdk.ubform.R

class StarRatingBar : AccessibilitySeekView<RatingBar> {

    /**
     * Built lazily on first use; the constructor's addView call triggers it. Five stars with step
     * 1 keep every rating a whole number from 0 to 5.
     */
    override val view: RatingBar by lazy {
        RatingBar(ContextThemeWrapper(context, R.style.UbCustomRatingBar), null, 0).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            numStars = 5
            max = 5
            stepSize = 1.0f
            isFocusable = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    override val descriptionString: String by lazy {
        context.getString(R.string.ub_element_mood_select_rating, 5)
    }

    /**
     * Looked up by rating minus one, so the array needs at least five entries.
     */
    private val starStrings: Array<String> by lazy {
        context.resources.getStringArray(R.array.ub_element_mood_stars)
    }

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        id = R.id.ub_element_star
        // Sets the spoken description before any rating exists; onPopulateAccessibilityEvent adds
        // the star label later.
        contentDescription = descriptionString
        addView(view)
    }

    /**
     * Tints all three layers of the progress drawable with the same color; the cast throws if that
     * drawable is not a LayerDrawable.
     */
    fun applyAccentColor(accentColor: Int) {
        val stars = view.progressDrawable as LayerDrawable
        stars.getDrawable(0).setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP)
        stars.getDrawable(1).setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP)
        stars.getDrawable(2).setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Reading truncates the bar's float rating, which the step size of 1 keeps whole anyway.
     */
    var rating: Int
        get() = view.rating.toInt()
        set(value) = view.setRating(value.toFloat())

    override fun onPopulateAccessibilityEvent(event: AccessibilityEvent?) {
        val viewContentDescription = view.contentDescription
        // Rebuilt on every event so the current star label is spoken after the fixed description;
        // with no label only the description is used.
        contentDescription = if (viewContentDescription != null) "$descriptionString $viewContentDescription" else descriptionString
        super.onPopulateAccessibilityEvent(event)
    }

    fun setOnRatingBarChangeListener(onRatingChanged: (Int) -> Unit) {
        view.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
            val ratingInt = rating.toInt()
            // Example: a rating of 3 gives index 2 and the third label; a rating of 0 gives -1 and
            // clears the label.
            val index = ratingInt - 1
            view.contentDescription = if (index > -1) starStrings[index] else null
            // The announcement goes out before the caller's callback runs.
            sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            onRatingChanged(ratingInt)
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun setProgressDrawable(drawable: LayerDrawable?) {
        view.setProgressDrawableTiled(drawable)
    }

    companion object
}
