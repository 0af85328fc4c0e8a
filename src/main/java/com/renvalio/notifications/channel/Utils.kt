/*
 * Maps the model channel and its group onto platform objects. Titles, names and descriptions are
 * resolved from string resources on each call, so every call uses the current locale's text. Every
 * channel gets the same vibration and red light settings.
 */
package com.renvalio.notifications.channel

import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build

import com.renvalio.notifications.logger.logDebug
import com.renvalio.notifications.model.NotificationChannel

// Creates the channel's group first and then the channel itself inside that group.
// Does nothing below Android O, where channels don't exist.
fun Context.createChannel(channel: NotificationChannel) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val group = channel.group
    val groupTitle = getString(group.titleResId)
    notificationManager.createNotificationChannelGroup(
        NotificationChannelGroup(
            group.id,
            groupTitle
        )
    ).logDebug { "Created notification group $groupTitle id ${group.id}" }
    val name = getString(channel.nameResId)
    android.app.NotificationChannel(
        channel.id,
        name,
        channel.importance
    ).run {
        description = getString(channel.descriptionResId)
        // Ties the channel to the group registered above by its id.
        this.group = group.id
        enableVibration(true)
        // The array alternates off and on durations in milliseconds: wait 100, vibrate 200, wait
        // 300, vibrate 400, and so on to the end.
        vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
        enableLights(true)
        lightColor = Color.RED
        notificationManager.createNotificationChannel(this)
    }.logDebug { "Created notification channel $name id ${channel.id}" }
}
