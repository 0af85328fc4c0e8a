/*
 * Sends the deep link to the home screen without building an activity stack.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

class HomeCommand(private val homeDispatcher: Dispatcher.Home) : Command() {

    override fun execute() {
        navigate { context ->
            homeDispatcher.goToHomeScreen(context, createActivityStack = false)
        }
    }

}
