/*
 * Channel definition pairing an id, string resources, importance and group.
 */
package com.renvalio.notifications.model

data class NotificationChannel(
    val id: String,
    val nameResId: Int,
    val descriptionResId: Int,
    val importance: Int,
    val group: NotificationGroup
)
