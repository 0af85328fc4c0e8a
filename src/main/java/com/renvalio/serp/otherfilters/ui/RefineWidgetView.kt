/*
 * Shows a two-row refine widget whose delivery and collection rows act as toggles for global
 * filters. setup must run first: it stores the view model, fills the row list and tags each row
 * with its filter, and only then attaches click listeners. A tap does not change how a row looks;
 * it sends the inverse of the current checkbox state to the view model. The rows change only when
 * updateState is called with the new filter set.
 */
package com.renvalio.serp.otherfilters.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renvalio.serp.R
import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.screen.ui.event.GlobalFilterChanged
import com.renvalio.serp.screen.viewmodel.SerpViewModel

class RefineWidgetView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val deliveryLayout: LinearLayout
    private val collectionLayout: LinearLayout

    private lateinit var serpViewModel: SerpViewModel
    /**
     * Filled by setup, so calling updateState before setup throws because this is still
     * uninitialized.
     */
    private lateinit var layoutList: List<LinearLayout>

    init {
        View.inflate(context, R.layout.include_refine_widget, this)
        deliveryLayout = findViewById(R.id.refineDelivery)
        collectionLayout = findViewById(R.id.refineCollection)
    }

    private fun bindClickListeners() {
        layoutList.forEach { layout ->
            layout.setOnClickListener { refineLayout ->
                val checkbox = (refineLayout as ViewGroup).getChildAt(0) as CheckBox
                // Reads the state from before the tap, so a checked row dispatches false and an
                // unchecked row dispatches true.
                val isChecked = checkbox.isChecked
                dispatchFilterChanged(refineLayout, !isChecked)
            }
        }
    }

    private fun setLayoutTags() {
        deliveryLayout.tag = GlobalFilter.DELIVERY
        collectionLayout.tag = GlobalFilter.COLLECTION
    }

    fun setup(serpViewModel: SerpViewModel) {
        this.serpViewModel = serpViewModel
        visibility = VISIBLE
        layoutList = arrayListOf(deliveryLayout, collectionLayout)
        setLayoutTags()
        bindClickListeners()
    }

    /**
     * Resets both rows to unchecked, then checks each filter whose tagged row is found, so a null
     * or empty set leaves every row unchecked.
     */
    fun updateState(filters: Set<GlobalFilter>?) {
        layoutList.forEach { layout ->
            setLayoutChecked(layout, false)
        }

        filters?.let {
            for (filter in filters) {
                // Only DELIVERY and COLLECTION have a tagged row; other filters have none to check.
                val layout = findViewWithTag(filter) as LinearLayout? ?: continue
                setLayoutChecked(layout, true)
            }
        }
    }

    /**
     * Expects each row to hold a checkbox, an image and a text view as children 0, 1 and 2; any
     * other child order makes these casts fail.
     */
    private fun setLayoutChecked(layout: LinearLayout, isChecked: Boolean) {
        val refineCheckBox = layout.getChildAt(0) as CheckBox
        refineCheckBox.isChecked = isChecked

        val refineImageView = layout.getChildAt(1) as ImageView
        refineImageView.isSelected = isChecked

        val refineTextView = layout.getChildAt(2) as TextView
        refineTextView.isSelected = isChecked

        layout.isSelected = isChecked
    }

    private fun dispatchFilterChanged(view: View, isChecked: Boolean) {
        val filter = view.tag as GlobalFilter
        serpViewModel.dispatchUiEvent(GlobalFilterChanged(isChecked, filter))
    }
}
