/*
 * Opens the in-app feedback screen through the feedback dispatcher, using no link parameters.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

class InAppFeedbackCommand(private val feedbackDispatcher: Dispatcher.Feedback) : Command() {

    override fun execute() {
        navigate { context ->
            feedbackDispatcher.goToFeedbackScreen(context)
        }
    }
}
