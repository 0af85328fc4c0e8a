package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

/**
 * [Command] to navigate to the reset password screen.
 *
 * @property dispatcher  Instance of [Dispatcher.Account].
 */
class ResetPasswordCommand constructor(
    private val dispatcher: Dispatcher.Account
) : Command() {
    /**
     * Opens the reset password screen with no login or path checks.
     */
    override fun execute() {
        navigate {
            dispatcher.goToResetPasswordScreen(it)
        }
    }
}
