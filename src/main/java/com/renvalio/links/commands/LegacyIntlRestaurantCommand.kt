/*
 * Opens a restaurant screen from a link that carries a `restaurantID` parameter, postcode and
 * coordinates.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

class LegacyIntlRestaurantCommand(val dispatcher: Dispatcher.Restaurant) : Command() {

    val restaurantId by queryParam("restaurantID")
    val postcode by queryParam()
    val lat by queryParam()
    val long by queryParam()

    override fun execute() {
        // Missing or non-numeric values fall back. For example, `restaurantID=abc` gives 0, a
        // missing postcode gives "", and an unparsable `lat` gives null.
        navigate { context ->
            dispatcher.goToRestaurantScreen(
                context,
                restaurantId?.toLongOrNull() ?: 0,
                null,
                postcode.orEmpty(),
                lat?.toDoubleOrNull(),
                long?.toDoubleOrNull(),
                null)
        }
    }
}
