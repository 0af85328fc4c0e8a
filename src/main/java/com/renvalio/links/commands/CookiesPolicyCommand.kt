/*
 * Opens the cookies policy screen, reading no path segments or query parameters from the link.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

class CookiesPolicyCommand(val dispatcher: Dispatcher.InfoScreens) : Command() {
    override fun execute() = navigate { context ->
        dispatcher.goToCookiesPolicyScreen(context)
    }

}
