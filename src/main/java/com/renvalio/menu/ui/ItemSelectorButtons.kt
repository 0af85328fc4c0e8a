/*
 * Shows a price and two buttons at the bottom of the item selector, and switches their text,
 * colour and visibility on the ButtonsView state calls. Both buttons forward to the same onClick,
 * so the state methods only change appearance and never which action a press starts.
 * handleSyncStarted and handleSyncFailed bracket a basket sync: the first disables the buttons and
 * shows progress, the second restores them.
 */
package com.renvalio.menu.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvalio.menu.R
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ButtonsView

/**
 * Bottom buttons of the complex item selector; every press goes to onClick, which lets the view
 * model decide between add, update, dismiss and highlighting missing choices.
 */
class ItemSelectorButtons(context: Context, private val onClick: () -> Unit) : FrameLayout(context), ButtonsView {

    private val addButton: Button
    private val okButton: Button
    private val totalPriceTextView: TextView
    private val progressLayout: View

    init {
        // LayoutParams here is FrameLayout's, whose gravity pins this view to the bottom of a
        // FrameLayout parent.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        // Inflated with attachToRoot true, so the lookups below find the child views under this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.layout_item_selector_button, this, true)
        addButton = findViewById<Button>(R.id.addButton).apply { setOnClickListener { onClick() } }
        okButton = findViewById<Button>(R.id.okButton).apply { setOnClickListener { onClick() } }
        totalPriceTextView = findViewById(R.id.totalPriceTextView)
        progressLayout = findViewById(R.id.progressLayout)
    }

    override fun setPrice(formattedPrice: String) {
        totalPriceTextView.text = formattedPrice
    }

    override fun showReadyToOrderState() {
        addButton.setText(R.string.add_to_basket)
        addButton.setTextColor(ContextCompat.getColor(context, R.color.white))
        okButton.visibility = View.GONE
    }

    override fun showUnableToOrderState() {
        addButton.setText(R.string.add_to_basket)
        // Only the text colour differs from the ready state. The button stays enabled, so presses
        // still reach onClick.
        addButton.setTextColor(ContextCompat.getColor(context, R.color.button_text_disabled))
        okButton.visibility = View.GONE
    }

    override fun showEditButNoChangeState() {
        // The edit states leave the text colour as the last ready or unable call set it.
        addButton.setText(R.string.update_basket)
        okButton.visibility = View.VISIBLE
    }

    override fun showEditUpdateState() {
        addButton.setText(R.string.update_basket)
        okButton.visibility = View.GONE
    }

    fun handleSyncStarted() {
        addButton.isEnabled = false
        okButton.isEnabled = false
        progressLayout.visibility = View.VISIBLE
    }

    fun handleSyncFailed() {
        addButton.isEnabled = true
        okButton.isEnabled = true
        progressLayout.visibility = View.GONE
    }
}
