/*
 * Sends a link to the order history screen. The launch block stores the login obtained through
 * require(), and the navigate block reads that field. It opens the history for countryCode in the
 * LIVE environment when authenticated, and the home screen otherwise.
 */
package com.renvalio.links.commands

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command
import com.renvalio.links.requirements.LoginDetails
import com.renvalio.links.requirements.isAuthenticated
import kotlinx.coroutines.launch

class OrderHistoryCommand constructor(
    private val countryCode: CountryCode,
    private val ordersDispatcher: Dispatcher.Orders,
    private val homeDispatcher: Dispatcher.Home
) : Command() {

    /**
     * Stays null until the launch block in execute assigns it.
     */
    var login: LoginDetails? = null

    override fun execute() {
        launch {
            login = require()
        }
        navigate {
            if (login.isAuthenticated) {
                ordersDispatcher.goToOrdersHistory(it, countryCode, Environment.LIVE)
            } else {
                homeDispatcher.goToHomeScreen(it, false)
            }
        }
    }
}
