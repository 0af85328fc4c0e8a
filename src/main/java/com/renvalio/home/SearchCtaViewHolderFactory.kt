/*
 * A holder factory for the search button row. It inflates the button layout and passes the Serp
 * dispatcher and tracker it was built with to each new holder.
 */
package com.renvalio.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.home.tracking.HomeTracker
import com.renvalio.jubako.JubakoAdapter
import com.renvalio.jubako.JubakoViewHolder
import com.renvalio.location.UserLocation

class SearchCtaViewHolderFactory(private val serpDispatcher: Dispatcher.Serp, private val homeTracker: HomeTracker) : JubakoAdapter.HolderFactory<UserLocation> {

    override fun createViewHolder(parent: ViewGroup): JubakoViewHolder<UserLocation> {
        // Inflating against the parent gives the view the parent's layout params. Passing false
        // leaves attaching the view to the adapter's list.
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.open_home_search_button, parent, false) as View
        return SearchCtaViewHolder(layout, serpDispatcher, homeTracker)
    }
}
