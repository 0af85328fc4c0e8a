/*
 * Binds one row of the cuisine list: it shows a name and shows the selection through a tick image,
 * a text appearance and a typeface. The two typefaces are loaded once when the holder is built and
 * reused on every `setChecked` call. The tick's visibility is the only selection state the holder
 * keeps. A click reads that state and reports the adapter position with the opposite value to the
 * listener. Because of this, `setChecked` has to be called during binding, or clicks will request
 * the wrong state.
 */
package com.renvalio.serp.cuisinesfilters.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.renvalio.serp.R
import com.renvalio.serp.cuisinesfilters.ui.adapter.CuisineFilterListItemClickListener
import uk.co.chrisjenx.calligraphy.CalligraphyUtils
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class CuisineFilterListItemViewHolder(
    view: View,
    clickListener: CuisineFilterListItemClickListener
) : RecyclerView.ViewHolder(view) {

    private val nameTextView: TextView = view.findViewById(R.id.cuisine_filter)
    private val filterLayout: LinearLayout = view.findViewById(R.id.cuisine_filter_layout)
    /**
     * Its visibility is the selection state that the click listener reads.
     */
    private val tickImage: ImageView = view.findViewById(R.id.cuisine_filter_tick_image)

    private val fontPrimaryLightPath = view.resources.getString(R.string.font_primary_light)
    private val fontPrimaryMediumPath = view.resources.getString(R.string.font_primary_regular)
    /**
     * Both typefaces are loaded here, once per holder, so toggling never has to read the asset
     * files again.
     */
    private val fontPrimaryLight = TypefaceUtils.load(view.resources.assets, fontPrimaryLightPath)
    private val fontPrimaryMedium = TypefaceUtils.load(view.resources.assets, fontPrimaryMediumPath)

    init {
        // The listener is attached to `filterLayout`, so a tap anywhere on that layout, not just
        // on the name, toggles the item.
        InstrumentationCallbacks.setOnClickListenerCalled(filterLayout, createClickListener(clickListener))
    }

    fun setChecked(checked: Boolean) {
        if (checked) {
            tickImage.visibility = View.VISIBLE
            TextViewCompat.setTextAppearance(nameTextView, R.style.TextAppearance_Medium_Selected)
            // The font is applied after the text appearance so that the style cannot override the
            // chosen typeface.
            CalligraphyUtils.applyFontToTextView(nameTextView, fontPrimaryMedium)
        } else {
            // `GONE` also frees the tick's space, and `isVisible` then reads false, so the next
            // click requests selection.
            tickImage.visibility = View.GONE
            TextViewCompat.setTextAppearance(nameTextView, R.style.TextAppearance)
            CalligraphyUtils.applyFontToTextView(nameTextView, fontPrimaryLight)
        }
    }

    fun setName(name: String) {
        nameTextView.text = name
    }

    // The visible tick marks the current selection; a click requests the opposite state.
    private fun createClickListener(clickListener: CuisineFilterListItemClickListener) =
        object : View.OnClickListener {
            override fun onClick(v: View) {
                // `NO_POSITION` means the holder is not bound to a current adapter index, so the
                // click is dropped rather than reported against a stale position.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val isSelected = tickImage.isVisible
                    // Example: the tick is visible at position 3, so the listener receives
                    // `onItemClick(3, false)`.
                    clickListener.onItemClick(adapterPosition, !isSelected)
                }
            }
        }
}
