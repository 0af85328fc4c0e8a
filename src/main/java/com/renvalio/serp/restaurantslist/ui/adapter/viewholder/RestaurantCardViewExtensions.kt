/*
 * View helpers for the restaurant card. There are three visibility setters and a logo loader
 * through Picasso. A status setter writes the delivery time and hides it for open restaurants.
 */
package com.renvalio.serp.restaurantslist.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso

internal fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's space in the layout, while gone frees it.
 */
internal fun View.invisible() {
    visibility = View.INVISIBLE
}

internal fun View.gone() {
    visibility = View.GONE
}

internal fun ImageView.loadAndSaveSettings(logoUrl: String) {
    // Picasso loads the image asynchronously, so it appears after this call returns.
    Picasso.with(context).load(logoUrl).into(this)
}

// The delivery time is shown only when the restaurant is not open now.
internal fun TextView.setStatusText(status: SEOStatus, seoDeliveryTime: String) {
    // The text is set even when the view is hidden, so it is correct if the view is shown later.
    text = seoDeliveryTime
    visibility = if (status == SEOStatus.OPEN) View.GONE else View.VISIBLE
}
