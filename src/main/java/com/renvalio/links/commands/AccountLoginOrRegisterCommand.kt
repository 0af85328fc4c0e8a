/*
 * Handles a login-or-register link: it asks the controller for the LoginDetails requirement in a
 * coroutine and stores the result, then opens the home screen without creating an activity stack.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command
import com.renvalio.links.requirements.LoginDetails
import kotlinx.coroutines.launch

class AccountLoginOrRegisterCommand(private val homeDispatcher: Dispatcher.Home) : Command() {
    private var login: LoginDetails? = null

    override fun execute() {
        // Ask the controller to satisfy the login requirement
        launch { login = controller.require(this@AccountLoginOrRegisterCommand, LoginDetails::class) }
        navigate { homeDispatcher.goToHomeScreen(context = it, createActivityStack = false) }
    }
}
