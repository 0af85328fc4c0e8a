/*
 * Copies each notification property into string extras on an intent with the cloud-messaging
 * receive action; empty properties give an empty extras bundle.
 */
package com.renvalio.braze

import android.content.Intent
import android.os.Bundle
import com.renvalio.notifications.model.Notification

internal fun buildBrazeIntent(notification: Notification): Intent =
    Intent("com.google.android.c2dm.intent.RECEIVE")
        .putExtras(
            Bundle().apply {
                notification.properties.entries.forEach {
                    putString(it.key, it.value)
                }
            }
        )
