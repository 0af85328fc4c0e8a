/*
 * Controls the header row: a deep link text field with a clear icon, a lookup button, and spinners
 * for region and deep link type. Lookup passes the selected region and the typed text to
 * DeepLinkSelectionListener.lookup, but only when the text is not empty. A change in either
 * spinner sends both current values to filterBy. bind restores the text and selects each spinner
 * item by enum ordinal, which assumes the names() lists follow ordinal order.
 */
package com.renvalio.app.deeplink_tester.list

import android.content.Context
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.SpinnerAdapter
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.material.textfield.TextInputEditText
import com.renvalio.app.deeplink_tester.model.DeepLinkContext
import com.renvalio.app.deeplink_tester.model.DeepLinkType
import com.renvalio.app.deeplink_tester.model.Region
import com.renvalio.test_uitools.deeplink_tester.R

class HeaderViewHolder(itemView: View, private val listener: DeepLinkSelectionListener) : RecyclerView.ViewHolder(itemView) {

    /**
     * All three are assigned in init, so they are set before bind can run.
     */
    lateinit var deepLinkText: TextInputEditText
    lateinit var regionSpinner: Spinner
    lateinit var deepLinkSpinner: Spinner

    init {
        deepLinkText = itemView.findViewById(R.id.deepLinkText)
        val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_2019_cross)
        // setCompoundDrawables draws only within bounds already set on the drawable. If the
        // resource is missing, the drawable is null and no icon is shown.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight);

        deepLinkText.setCompoundDrawables(null, null, drawable, null)
        // A touch on the trailing cross drawable clears the text
        deepLinkText.setOnTouchListener { view, event ->
            var consumed = false
            // totalPaddingRight includes the icon's width plus padding. For example, with width
            // 600 and totalPaddingRight 80, a touch at x 520 or more hits the icon. Every event in
            // that zone is consumed so the field does not react to it, but the text clears only
            // when the finger lifts.
            if (view is TextInputEditText && event.x >= view.width - view.totalPaddingRight) {
                consumed = true
                if (event.action == MotionEvent.ACTION_UP) {
                    clearDeepLink()
                }
            }
            consumed
        }
        val deepLinkDescTitleText = itemView.findViewById<AppCompatTextView>(R.id.deepLinkDescTitle)
        // ORs in the underline flag so the flags already set stay in place.
        deepLinkDescTitleText.paintFlags = deepLinkDescTitleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        regionSpinner = itemView.findViewById(R.id.deeplinkRegion)
        deepLinkSpinner = itemView.findViewById(R.id.deeplinkFilterType)

        // The tag skips the selection callback fired when the adapter is first set
        regionSpinner.tag = false
        val context = itemView.context
        regionSpinner.adapter = createSpinnerAdapter(context, Region.names())
        regionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (regionSpinner.tag == true) {
                    parent?.selectedItem
                    applyFilter()
                } else {
                    regionSpinner.tag = true
                }
            }
        }

        val lookup_button: AppCompatButton = itemView.findViewById(R.id.lookupButton)

        InstrumentationCallbacks.setOnClickListenerCalled(lookup_button, object : View.OnClickListener {
            override fun onClick(view: View) {
                if (inputIsValid()) {
                    // The region comes from the spinner's display text, matched without regard to
                    // case.
                    listener.lookup(Region.valueOfIgnoreCase(regionSpinner.selectedItem.toString()), deepLinkText.text.toString())
                }
            }
        })

        // Focus starts on the button rather than the text field.
        lookup_button.requestFocus()

        // Uses the same tag scheme as the region spinner.
        deepLinkSpinner.tag = false
        deepLinkSpinner.adapter = createSpinnerAdapter(context, DeepLinkType.names())
        deepLinkSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (deepLinkSpinner.tag == true) {
                    parent?.selectedItem
                    applyFilter()
                } else {
                    deepLinkSpinner.tag = true
                }
            }
        }

    }

    private fun applyFilter() {
        // Reads both spinners, so changing one also sends the other's current value.
        listener.filterBy(Region.valueOfIgnoreCase(regionSpinner.selectedItem.toString()), DeepLinkType.valueOfIgnoreCase(deepLinkSpinner.selectedItem.toString()))
    }

    fun bind(uri: String, deepLinkContext: DeepLinkContext) {
        deepLinkText.setText(uri)
        // Spinner positions are taken from enum ordinals, so each position must match the order of
        // its names() list.
        setSpinnerSelection(regionSpinner, deepLinkContext.region.ordinal)
        setSpinnerSelection(deepLinkSpinner, deepLinkContext.deepLinkType.ordinal)
    }

    fun clearDeepLink() {
        deepLinkText.setText("")
    }

    fun inputIsValid(): Boolean {
        // Only empty text fails this check; a string of spaces such as "  " still counts as valid.
        return deepLinkText.text.toString().isNotEmpty()
    }

    fun setSpinnerSelection(spinner: Spinner, position: Int) {
        spinner.setSelection(position)
    }

    private fun createSpinnerAdapter(context: Context, list: List<String?>): SpinnerAdapter {
        // view_spinner draws the closed spinner, and view_drop_down_list draws each entry in the
        // open list.
        val dataAdapter: ArrayAdapter<String> = ArrayAdapter<String>(context, R.layout.view_spinner, list)
        dataAdapter.setDropDownViewResource(R.layout.view_drop_down_list)
        return dataAdapter
    }
}
