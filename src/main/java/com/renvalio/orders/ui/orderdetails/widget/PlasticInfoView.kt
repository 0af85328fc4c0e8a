/*
 * Shows a horizontal, centered, rounded grey banner whose button opens a plastic waste information
 * page through an ACTION_VIEW intent. setURL stores the URL in a field that is read only when the
 * button is tapped, so the URL can be set or changed after the view is built.
 */
package com.renvalio.orders.ui.orderdetails.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.renvalio.orders.R

class PlasticInfoView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Null until setURL is called; a null or blank value makes the button do nothing.
     */
    private var plasticWasteInfoUrl: String? = null

    init {
        configureLayout()

        val view = LayoutInflater.from(context).inflate(R.layout.orders_plastic_waste_info_view, this, true)
        val plasticInfoLink = view.findViewById<Button>(R.id.order_details_plastic_info_button)
        plasticInfoLink.setOnClickListener(View.OnClickListener {
            openPlasticInfoUrl()
        })
    }

    fun setURL(plasticWasteInfoURL: String?) {
        this.plasticWasteInfoUrl = plasticWasteInfoURL
    }

    /**
     * A Boolean overload of View.setVisibility; false uses GONE, so the banner takes no space.
     */
    fun setVisibility(visible: Boolean) {
        visibility = if (visible) VISIBLE else GONE
    }

    private fun configureLayout() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.orders_bg_rounded_lightest_grey)
    }

    private fun openPlasticInfoUrl() {
        if (plasticWasteInfoUrl != null && !plasticWasteInfoUrl!!.isBlank()) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(plasticWasteInfoUrl)))
        }
    }
}
