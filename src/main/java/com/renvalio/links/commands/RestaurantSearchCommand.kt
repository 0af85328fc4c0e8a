/*
 * Reads search query parameters and opens the restaurant results screen through the Serp
 * dispatcher. Inside navigate, the coordinates are parsed to doubles. A LatLong argument is built
 * when both parse, and a Postcode argument otherwise, with a missing postcode passed as an empty
 * string. Cuisine and refine become optional sort-and-filter arguments shared by either branch.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.Dispatcher.Serp.Args.LatLong
import com.renvalio.dispatcher.Dispatcher.Serp.Args.Postcode
import com.renvalio.dispatcher.Dispatcher.Serp.SortAndFiltersArgs
import com.renvalio.links.api.Command

class RestaurantSearchCommand(
    private val serpDispatcher: Dispatcher.Serp,
) : Command() {
    private val postcode by queryParam()
    private val lat by queryParam()
    private val long by queryParam()
    private val cuisine by queryParam()
    private val refine by queryParam()

    override fun execute() {
        navigate { context ->
            val latitude = lat?.toDoubleOrNull()
            val longitude = long?.toDoubleOrNull()
            // A comma-separated value such as "a,b" becomes ["a","b"]. A value without commas
            // becomes a one-item list.
            val refine = refine?.split(",")
            val cuisines = cuisine?.let { listOf(it) }
            // Sort and filter arguments are only sent when a cuisine or a refinement was given
            val searchArgs = if (refine == null && cuisines == null) {
                null
            } else {
                SortAndFiltersArgs(null, cuisines, null, refine)
            }
            // If either coordinate is absent or unparsable, for example lat "51.5" with long "x",
            // the search falls back to postcode only.
            val serpArgs = if (latitude != null && longitude != null) {
                LatLong(
                    latitude,
                    longitude,
                    postcode.orEmpty(),
                    null,
                    searchArgs
                )
            } else {
                Postcode(
                    postcode.orEmpty(),
                    null,
                    searchArgs,
                )
            }
            serpDispatcher.goToRestaurantResultsScreen(context, serpArgs)
        }
    }
}
