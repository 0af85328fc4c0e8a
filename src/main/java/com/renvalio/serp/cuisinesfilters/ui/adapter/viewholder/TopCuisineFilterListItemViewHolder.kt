/*
 * Binds a top-cuisine card: its name, its image and its selected state. The image comes from a
 * drawable resource, from a tinted pattern placeholder, or from a remote icon shown under a
 * shimmer with a placeholder fallback. Selection swaps the card's constraints between two layout
 * files inside a short auto transition and changes the name's appearance and font. As in the list
 * row, a click reads the tick's visibility as the current selection and reports the adapter
 * position with the opposite value.
 */
package com.renvalio.serp.cuisinesfilters.ui.adapter.viewholder

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.renvalio.media.ImageLoader
import com.renvalio.serp.R
import com.renvalio.serp.cuisinesfilters.ui.adapter.CuisineFilterListItemClickListener
import com.renvalio.serp.restaurantslist.ui.adapter.PlaceholderDrawablePicker
import com.renvalio.widget.PlaceholderDrawable
import com.renvalio.widget.ShimmerLayout
import uk.co.chrisjenx.calligraphy.CalligraphyUtils
import uk.co.chrisjenx.calligraphy.TypefaceUtils

/**
 * Length of the selection transition in milliseconds, used in `setChecked`.
 */
private const val TRANSITION_DURATION = 150L

class TopCuisineFilterListItemViewHolder(
    view: View,
    clickListener: CuisineFilterListItemClickListener,
    private val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(view) {

    private val card: CardView = view.findViewById(R.id.top_cuisine_card)
    private val nameTextView: TextView = view.findViewById(R.id.top_cuisine_name)
    private val imageView: ImageView = view.findViewById(R.id.top_cuisine_image)
    /**
     * No code here sets its visibility directly; it changes only through the constraint sets
     * applied in `setChecked`, and the click listener reads it as the selection.
     */
    private val tickImage: ImageView = view.findViewById(R.id.top_cuisine_tick_image)
    private val shimmerLayout: ShimmerLayout = view.findViewById(R.id.cuisineImageShimmerLayout)
    private val parentContainer: ConstraintLayout = view.findViewById(R.id.top_cuisine_parent_container)

    /**
     * The pattern tint used by `setPatternCuisineImage`; only the background colour varies between
     * calls.
     */
    private val placeholderColor = ContextCompat.getColor(view.context, R.color.placeholder_pattern_primary_color)

    private val fontNamePath = view.resources.getString(R.string.cuisine_filter_name_font)
    private val fontSelectedPath = view.resources.getString(R.string.cuisine_filter_selected_font)
    private val fontLight = TypefaceUtils.load(view.resources.assets, fontNamePath)
    private val fontMedium = TypefaceUtils.load(view.resources.assets, fontSelectedPath)

    init {
        // The whole card takes the click. Positions equal to `NO_POSITION` are ignored, so a stale
        // index is never reported.
        InstrumentationCallbacks.setOnClickListenerCalled(card, object : View.OnClickListener {
            override fun onClick(v: View) {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val isSelected = tickImage.isVisible
                    clickListener.onItemClick(adapterPosition, !isSelected)
                }
            }
        })
    }

    fun setChecked(checked: Boolean) {
        // `clone` reads the constraints of the views in the given layout file. Those views must
        // share ids with the children of `parentContainer` for `applyTo` to move them.
        val constraintSet = ConstraintSet()
        val context = itemView.context
        if (checked) {
            constraintSet.clone(context, R.layout.item_cuisines_card_contents_selected)
        } else {
            constraintSet.clone(context, R.layout.item_cuisines_card_contents_unselected)
        }
        val transition = AutoTransition().setDuration(TRANSITION_DURATION)
        // This must run before any changes so the transition captures the starting state. It then
        // animates the text change and the `applyTo` that follow.
        TransitionManager.beginDelayedTransition(parentContainer, transition)
        if (checked) {
            TextViewCompat.setTextAppearance(nameTextView, R.style.TextAppearance_Medium_Selected)
            CalligraphyUtils.applyFontToTextView(nameTextView, fontMedium)
        } else {
            TextViewCompat.setTextAppearance(nameTextView, R.style.TextAppearance)
            CalligraphyUtils.applyFontToTextView(nameTextView, fontLight)
        }
        // Applied last, while the delayed transition is still pending, so the change in layout is
        // animated over 150 ms.
        constraintSet.applyTo(parentContainer)
    }

    fun setName(name: String) {
        nameTextView.text = name
    }

    fun setPatternCuisineImage(backgroundColor: Int) {
        // A new drawable is built on each call, so cards never share placeholder state.
        val placeholder = PlaceholderDrawable(itemView.resources)
        placeholder.backgroundColor = backgroundColor
        placeholder.patternTint = placeholderColor
        imageView.setImageDrawable(placeholder)
    }

    fun setTopCuisineImage(@DrawableRes imageResourceId: Int) {
        // A local drawable is set immediately, with no shimmer and no fallback.
        imageView.setImageResource(imageResourceId)
    }

    // Shows a shimmer while loading and falls back to a placeholder if the icon fails to load.
    fun setTopCuisineImage(cuisineSeoName: String, position: Int) {
        // The shimmer starts before loading, and the callback stops it on both success and
        // failure.
        shimmerLayout.startShimmerAnimation()
        imageLoader.loadCuisineIcon(imageView, cuisineSeoName) {
            if (!it) {
                // The position is passed to the picker together with the `cuisine_placeholders`
                // array, so the fallback image depends on where the card sits in the list.
                val placeholderDrawable = PlaceholderDrawablePicker.pickPlaceholderDrawable(itemView.resources, R.array.cuisine_placeholders, position)
                imageView.setImageResource(placeholderDrawable)
            }
            shimmerLayout.stopShimmerAnimation()
        }
    }
}
