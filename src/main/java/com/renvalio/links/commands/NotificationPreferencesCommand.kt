/*
 * Opens the notification preferences screen through its dispatcher, taking nothing from the link.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

class NotificationPreferencesCommand(private val notificationPreferencesDispatcher: Dispatcher.NotificationPreferences) : Command() {

    override fun execute() {
        navigate { context ->
            notificationPreferencesDispatcher.goToNotificationPreferencesScreen(context)
        }
    }
}
