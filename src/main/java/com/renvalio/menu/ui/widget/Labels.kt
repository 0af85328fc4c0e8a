package com.renvalio.menu.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.renvalio.menu.R
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import kotlinx.android.parcel.Parcelize

/**
 * A [LinearLayoutCompat] used to:
 *  - Show various icons (hot/vegeterian) to the user in the menu.
 *  - Supports adding and hiding individual items
 */
class Labels(context: Context?, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs) {

    /**
     * The strip starts hidden and horizontal, so it takes no space until the first showLabel call
     * makes it visible.
     */
    init {
        orientation = HORIZONTAL
        visibility = View.GONE
        gravity = Gravity.START
    }

    /**
     * Adds a label item's view to this [Labels] with the icon and the text of the given type.
     * The view is tagged with the type so it can be found again.
     * @param type Label type which needs to be added. See [Labels.Type]
     */
    private fun addLabelView(type: Type, factory: IconographyFormatFactory) {
        val labelDrawable = createIconDrawable(type, factory)
        // Inflated with attachToRoot false so the view gets this layout's params but is only added
        // by the explicit addView below.
        val labelView = LayoutInflater.from(context)
            .inflate(R.layout.item_label, this, false) as TextView
        labelView.text = getLabelText(type)
        labelView.setCompoundDrawablesWithIntrinsicBounds(labelDrawable, null, null, null)
        labelView.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.label_drawable_padding)
        // The tag is the lookup key used by showLabel through findViewWithTag; without it every
        // call would add another view.
        labelView.tag = type
        addView(labelView)
    }

    private fun createIconDrawable(type: Type, factory: IconographyFormatFactory): Drawable {
        return factory.getFormattedDrawable(
            type.iconRes,
            IconographyFormatFactory.Size.SMALL,
            type.colorRes,
            context
        )
    }

    /**
     * Hides all labels.
     */
    fun hideLabels() {
        // Children are hidden rather than removed, so a later showLabel only flips visibility back
        // for a type already added.
        visibility = View.GONE
        for (index in 0 until childCount) {
            val childView = getChildAt(index)
            childView.visibility = View.GONE
        }
    }

    /**
     * Shows the label(s) for the given type provided in the input.
     * If the label displayed for the type is pre-existing. A simple visibility toggle is made.
     * @param type Types being requested to be shown
     */
    fun showLabel(type: Type, iconographyFormatFactory: IconographyFormatFactory) {
        visibility = View.VISIBLE
        // Each label view is tagged with its Type, so a repeat call for the same type reuses the
        // existing view and never adds a duplicate.
        with(findViewWithTag<TextView>(type)) {
            if (this != null) {
                // Label exists with the matching type, just mark as show.
                this.visibility = View.VISIBLE
            } else {
                addLabelView(type, iconographyFormatFactory)
            }
        }
    }

    private fun getLabelText(type: Type) = context.resources.getString(type.stringRes)

    /**
     * Types are Parcelable singletons, so they can be saved in a Bundle and compared by identity
     * when used as view tags.
     */
    sealed class Type(@StringRes val stringRes: Int, @DrawableRes val iconRes: Int, @ColorRes val colorRes: Int) :
        Parcelable {

        @Parcelize
        object Vegetarian : Type(R.string.labels_vegetarian, R.drawable.iconography_vegetarian, R.color.aa_green)

        @Parcelize
        object Hot : Type(R.string.labels_hot, R.drawable.iconography_spicy, R.color.aa_red)

    }
}
