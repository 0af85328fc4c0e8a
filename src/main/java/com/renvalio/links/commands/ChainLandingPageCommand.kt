/*
 * Opens the chains screen for the chain named by the link's second path segment (index 1).
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

class ChainLandingPageCommand(private val chainsDispatcher: Dispatcher.Chains) : Command() {

    private val chainSeoName by pathSegment(1)

    override fun execute() = navigate {
        // A missing segment is passed as an empty string rather than null.
        chainsDispatcher.goToChainsScreen(it, chainSeoName.orEmpty())
    }
}
