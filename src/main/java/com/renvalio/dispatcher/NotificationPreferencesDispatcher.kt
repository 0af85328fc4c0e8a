package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

private const val DISPATCHER = "dispatcher"
private const val NOTIFICATION_PREFERENCES = "notification-preferences"

class NotificationPreferencesDispatcher @Inject constructor() : Dispatcher.NotificationPreferences {

    override fun goToNotificationPreferencesScreen(context: Context) {
        val uri = Uri.Builder().scheme(DISPATCHER)
            .authority(NOTIFICATION_PREFERENCES)
            .build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // SINGLE_TOP on its own reuses the screen only when it is already on top of the task;
        // otherwise a new instance is started.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.setPackage(context.packageName)

        context.startActivity(intent)
    }
}
