/*
 * Group definition: an id plus a string resource for its title.
 */
package com.renvalio.notifications.model

data class NotificationGroup(
    val id: String,
    val titleResId: Int
)
