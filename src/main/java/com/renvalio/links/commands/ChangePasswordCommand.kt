/*
 * Opens the change-password screen with a token read from the link's query parameters.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

class ChangePasswordCommand(private val dispatcher: Dispatcher.Account) : Command() {
    private val resetToken by queryParam()
    private val token by queryParam()

    override fun execute() = navigate {
        // resetToken wins when present; otherwise token is used, and if both are absent an empty
        // string is passed.
        dispatcher.goToChangePasswordScreen(
            context = it,
            token = resetToken ?: token.orEmpty()
        )
    }
}
