/*
 * Maps a Firebase RemoteMessage to a Notification whose properties are the message's data payload.
 */
package com.renvalio.notifications

import com.google.firebase.messaging.RemoteMessage
import com.renvalio.notifications.model.Notification

internal fun toNotification(message: RemoteMessage): Notification {
    return Notification(properties = message.data)
}
