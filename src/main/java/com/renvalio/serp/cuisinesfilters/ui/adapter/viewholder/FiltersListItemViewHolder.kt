/*
 * Renders a row of six global-filter labels and keeps their look in step with `SerpViewModel`.
 * Each label is tagged with its `GlobalFilter`. A click reads the label's tick drawable and
 * dispatches a `GlobalFilterChanged` event; the click does not restyle the label. Styling changes
 * only when `filtersResult` emits. At that point all six labels are reset, and then the labels
 * whose tag is in the emitted set get the tick, the selected appearance and the medium font. Each
 * holder adds its own observer, bound to the fragment's lifecycle.
 */
package com.renvalio.serp.cuisinesfilters.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.renvalio.serp.R
import com.renvalio.serp.cuisinesfilters.ui.RefineFragment
import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.screen.ui.event.GlobalFilterChanged
import com.renvalio.serp.screen.viewmodel.FiltersResult
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import uk.co.chrisjenx.calligraphy.CalligraphyUtils
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class FiltersListItemViewHolder(
    view: View,
    private val serpViewModel: SerpViewModel,
    refineFragment: RefineFragment
) : RecyclerView.ViewHolder(view) {

    private val fivePlusStarsLabel: TextView = view.findViewById(R.id.globalFilterFivePlusStarsLabel)
    private val openNowLabel: TextView = view.findViewById(R.id.globalFilterOpenNowLabel)
    private val freeDeliveryLabel: TextView = view.findViewById(R.id.globalFilterFreeDeliveryLabel)
    private val withDiscountsLabel: TextView = view.findViewById(R.id.globalFilterWithDiscountsLabel)
    private val deliveryLabel: TextView = view.findViewById(R.id.globalFilterDeliveryLabel)
    private val collectionLabel: TextView = view.findViewById(R.id.globalFilterCollectionLabel)

    private val fontPrimaryLightPath = view.resources.getString(R.string.font_primary_light)
    private val fontPrimaryMediumPath = view.resources.getString(R.string.font_primary_regular)
    /**
     * The typefaces are loaded once per holder and reused on every highlight pass.
     */
    private val fontPrimaryLight = TypefaceUtils.load(view.resources.assets, fontPrimaryLightPath)
    private var fontPrimaryMedium = TypefaceUtils.load(view.resources.assets, fontPrimaryMediumPath)

    init {
        attachClickListeners(view)
        // Tags must be set before observing. LiveData delivers an already-held value to a new
        // observer once the fragment is started, and highlighting finds labels by their tag.
        applyTags()
        // A null result is ignored, so the labels keep their current styles.
        serpViewModel.filtersResult.observe(refineFragment, Observer<FiltersResult> {
            it?.let {
                highlightSelectedFilters(it.globalFilters)
            }
        })
    }

    private fun attachClickListeners(view: View) {
        listOf(
            R.id.globalFilterCollectionLabel,
            R.id.globalFilterDeliveryLabel,
            R.id.globalFilterFivePlusStarsLabel,
            R.id.globalFilterFreeDeliveryLabel,
            R.id.globalFilterOpenNowLabel,
            R.id.globalFilterWithDiscountsLabel
        ).forEach {
            // Every id in the list names a `TextView`, so the cast in the listener matches the
            // view that was clicked.
            InstrumentationCallbacks.setOnClickListenerCalled(
                view.findViewById<TextView>(it),
                View.OnClickListener { view ->
                    onFilterClicked(view as TextView)
                }
            )
        }
    }

    private fun resetItemStyle(view: TextView) {
        // Zeros clear all four compound drawables. This removes the tick that `onFilterClicked`
        // treats as the selected marker.
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        TextViewCompat.setTextAppearance(view, R.style.TextAppearance)
        CalligraphyUtils.applyFontToTextView(view, fontPrimaryLight)
    }

    // Each label carries its filter as a tag, so selected filters can be found by tag.
    private fun applyTags() {
        collectionLabel.tag = GlobalFilter.COLLECTION
        deliveryLabel.tag = GlobalFilter.DELIVERY
        freeDeliveryLabel.tag = GlobalFilter.FREE_DELIVERY
        fivePlusStarsLabel.tag = GlobalFilter.FIVE_STAR
        withDiscountsLabel.tag = GlobalFilter.WITH_DISCOUNTS
        openNowLabel.tag = GlobalFilter.OPEN_NOW
    }

    private fun highlightSelectedFilters(filters: Set<GlobalFilter>) {
        // Resetting first un-highlights filters that left the set. Example: the set goes from
        // {`OPEN_NOW`, `DELIVERY`} to {`DELIVERY`}; both labels are cleared, and only `DELIVERY`
        // gets the tick back.
        resetFilterStyles()

        filters.forEach { filter ->
            val view = itemView.findViewWithTag<View>(filter) as TextView?
            view?.let {
                // The tick goes in the left slot, which is index 0 of `compoundDrawables`, the
                // slot that `onFilterClicked` checks.
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.iconography_tick_success_glaze, 0, 0, 0)
                TextViewCompat.setTextAppearance(view, R.style.TextAppearance_Medium_Selected)
                CalligraphyUtils.applyFontToTextView(view, fontPrimaryMedium)
            }
        }
    }

    private fun resetFilterStyles() {
        listOf(
            R.id.globalFilterFivePlusStarsLabel,
            R.id.globalFilterOpenNowLabel,
            R.id.globalFilterFreeDeliveryLabel,
            R.id.globalFilterWithDiscountsLabel,
            R.id.globalFilterDeliveryLabel,
            R.id.globalFilterCollectionLabel
        ).forEach {
            resetItemStyle(itemView.findViewById(it))
        }
    }

    // A label without the left tick drawable is unselected, so clicking it selects it.
    private fun onFilterClicked(view: TextView) {
        // `compoundDrawables` is ordered left, top, right, bottom. Example: when `OPEN_NOW` is
        // ticked, slot 0 is not null, so the event is sent with `isChecked` false.
        dispatchFilterChange(view, view.compoundDrawables[0] == null)
    }

    private fun dispatchFilterChange(view: View, isChecked: Boolean) {
        // A view without a `GlobalFilter` tag produces no event.
        if (view.tag != null && view.tag is GlobalFilter) {
            val filter = view.tag as GlobalFilter
            serpViewModel.dispatchUiEvent(GlobalFilterChanged(isChecked, filter))
        }
    }
}
