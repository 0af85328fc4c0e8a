/*
 * Turns an auto-complete text field into a read-only drop-down picker backed by a PickerPresenter.
 * Typing is turned off, filtering always passes so the list can open with no text, and each touch
 * release opens or closes the list. Choosing an item passes its position to the presenter.
 */
package com.lorrovia.sdk.ubform.customViews

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.lorrovia.sdk.ubform.R
import com.lorrovia.sdk.ubform.sdk.field.presenter.PickerPresenter
import com.lorrovia.sdk.ubform.utils.ext.tintDrawable

class UBSpinner(context: Context, val presenter: PickerPresenter) : AppCompatAutoCompleteTextView(context), AdapterView.OnItemClickListener {

    /**
     * Tracks what the last touch did, not the list's real state, so the next touch release does
     * the opposite.
     */
    private var dropDownVisible = false

    init {
        setSingleLine()
        onItemClickListener = this
        // With no key listener, the field can't be typed into and only the list can change it.
        keyListener = null
        setCompoundDrawablesWithIntrinsicBounds(null, null, context.tintDrawable(R.drawable.ub_arrow_drop_down, presenter.theme.colors.title, true), null)
    }

    override fun onItemClick(adapterView: AdapterView<*>, view: View, pos: Int, id: Long) {
        dropDownVisible = false
        // Puts the cursor back at the start of the text once an item is chosen.
        setSelection(0)
        presenter.fieldUpdate(pos)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        if (event.action == MotionEvent.ACTION_UP) {
            dropDownVisible = if (dropDownVisible) {
                dismissDropDown()
                false
            } else {
                requestFocus()
                showDropDown()
                true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Always true so showDropDown opens the full list even when the field is empty.
     */
    override fun enoughToFilter() = true
}
