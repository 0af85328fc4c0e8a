/*
 * Callback contract that cuisine holders use to report taps.
 */
package com.renvalio.serp.cuisinesfilters.ui.adapter

interface CuisineFilterListItemClickListener {

    fun onItemClick(cuisineFilterAdapterPosition: Int, selected: Boolean)
}
