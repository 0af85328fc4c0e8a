/*
 * Defines the focus property name strings and one handler per name, each filling the single
 * focusProperty1 text view of a RecommendedRestaurantsViewHolder from a DisplayRestaurant. Every
 * handler sets both text and visibility, so the text is written even when the view ends up hidden,
 * and a later handler overwrites an earlier one. The new, premier and sponsored handlers colour
 * their label with a span, the delivery and minimum-order handlers set plain strings, and the
 * combined handler joins two labels with coloured bullets through buildBulletJoinedString.
 */
package com.renvalio.home.recommendedrestaurants.focus

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.renvalio.home.R
import com.renvalio.home.data.DisplayRestaurant
import com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsViewHolder
import com.renvalio.utilities.ui.SpannableBuilder

/**
 * These strings are the keys CompositeFocusPropertyHandler looks up; the last one is only produced
 * there by merging DeliveryCost and MinimumDeliveryValue.
 */
const val ETA = "HasEta"
const val NEW = "IsNew"
const val PREMIER = "IsPremier"
const val SPONSORED = "IsSponsored"
const val DELIVERY_COST = "DeliveryCost"
const val MIN_DELIVERY_VALUE = "MinimumDeliveryValue"
const val MIN_DELIVERY_VALUE_AND_FREE_DELIVERY = "MinimumDeliveryValue+DeliveryCost"

/**
 * Helper methods to set the exposed fields in the ViewHolder.
 */

internal val newRestaurantFocusPropertyHandler = object : FocusPropertyHandler {
    override fun apply(
        context: Context,
        viewHolder: RecommendedRestaurantsViewHolder,
        restaurant: DisplayRestaurant
    ) {

        val color = createColorSpan(
            context,
            R.color.text_color_success_large
        )

        val builder = SpannableBuilder()
            .append(context.getString(R.string.recommended_restaurant_new), color)

        viewHolder.focusProperty1.text = builder.build()
        // Hidden unless the restaurant is flagged new; the premier and sponsored handlers below
        // follow the same pattern with their own flag.
        viewHolder.focusProperty1.visibility = if (!restaurant.isNew) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}

internal val premierRestaurantFocusPropertyHandler = object : FocusPropertyHandler {
    override fun apply(
        context: Context,
        viewHolder: RecommendedRestaurantsViewHolder,
        restaurant: DisplayRestaurant
    ) {

        val color = createColorSpan(
            context,
            R.color.text_color_success_large
        )

        val builder = SpannableBuilder()
            .append(context.getString(R.string.recommended_restaurant_premier), color)

        viewHolder.focusProperty1.text = builder.build()
        viewHolder.focusProperty1.visibility = if (!restaurant.isPremier) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}

internal val sponsoredRestaurantFocusPropertyHandler = object : FocusPropertyHandler {
    override fun apply(
        context: Context,
        viewHolder: RecommendedRestaurantsViewHolder,
        restaurant: DisplayRestaurant
    ) {

        val color = createColorSpan(
            context,
            R.color.text_color_success_large
        )

        val builder = SpannableBuilder()
            .append(context.getString(R.string.recommended_restaurant_sponsored), color)

        viewHolder.focusProperty1.text = builder.build()
        viewHolder.focusProperty1.visibility = if (!restaurant.isSponsored) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}

internal val freeDeliveryFocusPropertyHandler = object : FocusPropertyHandler {
    override fun apply(
        context: Context,
        viewHolder: RecommendedRestaurantsViewHolder,
        restaurant: DisplayRestaurant
    ) {
        viewHolder.focusProperty1.text = context.getString(
            R.string.recommended_restaurant_free_delivery
        )
        // Exact comparison with 0.0: any non-zero cost, however small, hides the label.
        viewHolder.focusProperty1.visibility =
            if (restaurant.deliveryCost == 0.0) View.VISIBLE else View.GONE
    }
}

internal val zeroMinOrderFocusPropertyHandler = object : FocusPropertyHandler {
    override fun apply(
        context: Context,
        viewHolder: RecommendedRestaurantsViewHolder,
        restaurant: DisplayRestaurant
    ) {
        viewHolder.focusProperty1.text = context.getString(
            R.string.recommended_restaurant_no_min_order
        )
        viewHolder.focusProperty1.visibility =
            if (restaurant.minDeliveryValue == 0.0) View.VISIBLE else View.GONE
    }
}

internal val zeroMinOrderAndFreeDeliveryFocusPropertyHandler = object : FocusPropertyHandler {
    override fun apply(
        context: Context,
        viewHolder: RecommendedRestaurantsViewHolder,
        restaurant: DisplayRestaurant
    ) {
        // The free-delivery label is lowercased as the second item of the joined string.
        val minOrderText = context.getString(R.string.recommended_restaurant_no_min_order)
        val freeDeliveryText =
            context.getString(R.string.recommended_restaurant_free_delivery).toLowerCase()

        viewHolder.focusProperty1.text = buildBulletJoinedString(
            context,
            minOrderText,
            freeDeliveryText
        )

        // Shown only when both values are exactly zero.
        viewHolder.focusProperty1.visibility =
            if (restaurant.minDeliveryValue == 0.0 && restaurant.deliveryCost == 0.0) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}

internal val etaFocusPropertyHandler = object : FocusPropertyHandler {
    override fun apply(
        context: Context,
        viewHolder: RecommendedRestaurantsViewHolder,
        restaurant: DisplayRestaurant
    ) {
        // deliveryTime fills the format argument of the delivery string; this handler never hides
        // the view, so an ETA last in the order always leaves it visible.
        viewHolder.focusProperty1.text = context.getString(
            R.string.recommended_restaurant_delivery,
            restaurant.deliveryTime
        )
        viewHolder.focusProperty1.visibility = View.VISIBLE
    }
}

/**
 * Resolves the colour against the context theme, so themed colour resources give the current
 * theme's value.
 */
private fun createColorSpan(context: Context, @ColorRes color: Int) =
    ForegroundColorSpan(ResourcesCompat.getColor(context.resources, color, context.theme))

/**
 * Joins the strings in order, each in the default text colour, with a " • " separator in the
 * divider colour between neighbours; e.g. ("a", "b", "c") gives "a • b • c", and a single string
 * is returned alone.
 */
fun buildBulletJoinedString(context: Context, vararg strings: String): CharSequence {
    val builder = SpannableBuilder()
    val spanColor = createColorSpan(
        context,
        R.color.text_color_default
    )
    val separatorSpanColor = createColorSpan(
        context,
        R.color.dividers_strokes_borders
    )
    // The last index appends an empty separator, so no trailing bullet is produced.
    strings.forEachIndexed { idx, str ->
        builder
            .append(str, spanColor)
            .append(if (idx != strings.size - 1) " • " else "", separatorSpanColor)
    }
    return builder.build()
}
