/*
 * Holds the header row of the cuisine list: it sets the title text and exposes the header
 * `TextView` so callers can restyle it further.
 */
package com.renvalio.serp.cuisinesfilters.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.serp.R

class CuisineHeaderListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val headerTextView: TextView = view.findViewById(R.id.cuisine_header)

    fun getCuisineHeaderTextView(): TextView = headerTextView

    fun setHeaderTitle(headerTitle: String) {
        headerTextView.text = headerTitle
    }
}
