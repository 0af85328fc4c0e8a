/*
 * Inflates the order-notes layout into itself and shows the given notes in its text view.
 */
package com.renvalio.orders.ui.orderdetails.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renvalio.orders.R

class OrderNotesView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Because attachToRoot is true, inflate returns this layout, so the lookup finds the notes
     * text among its children.
     */
    private val notesTextView: TextView = LayoutInflater.from(context)
        .inflate(R.layout.orders_view_order_notes_details, this, true)
        .findViewById(R.id.txt_notes)

    /**
     * Setting the notes also makes the view visible.
     */
    fun setNotes(notes: String) {
        visibility = View.VISIBLE
        notesTextView.text = notes
    }
}
