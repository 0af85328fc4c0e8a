/*
 * Opens restaurant results for a postcode taken from the second path segment.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.Dispatcher.Serp.Args.Postcode
import com.renvalio.links.api.Command

class WebDeepLinkRestaurantSearchCommand(
    private val serpDispatcher: Dispatcher.Serp,
) : Command() {
    private val postcode by pathSegment(1)

    override fun execute() {
        navigate {
            // Keeps only the text before the first hyphen, so "ec1a-1bb" becomes "ec1a". A missing
            // segment yields "".
            val postcode = (postcode ?: "").split("-").first()
            serpDispatcher.goToRestaurantResultsScreen(it, Postcode(postcode))
        }
    }
}
