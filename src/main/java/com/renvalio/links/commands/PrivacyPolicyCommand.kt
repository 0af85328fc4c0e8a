package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

/**
 * [Command] for opening the privacy policy screen.
 *
 * @property dispatcher  instance of [Dispatcher.InfoScreens].
 */
class PrivacyPolicyCommand constructor(
    val dispatcher: Dispatcher.InfoScreens
) : Command() {
    /**
     * Opens the privacy policy with no login or path checks.
     */
    override fun execute() {
        navigate {
            dispatcher.goToPrivacyPolicyScreen(it)
        }
    }
}
