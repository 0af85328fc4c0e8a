/*
 * Declares the app's notification groups and channels as fixed values and registers them with the
 * system. create(context) passes the full channel list to create(context, channels), which hands
 * each channel to Context.createChannel one at a time. Groups have no registration step of their
 * own: a group is created only through a channel that references it.
 */
package com.renvalio.notifications.channel

import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.NotificationManager.IMPORTANCE_MAX
import android.app.NotificationManager.IMPORTANCE_MIN
import android.content.Context

import com.renvalio.notifications.R
import com.renvalio.notifications.logger.logDebug
import com.renvalio.notifications.model.NotificationChannel
import com.renvalio.notifications.model.NotificationGroup

import java.util.Arrays

object NotificationChannels {

    val serviceGroup = NotificationGroup("01_service", R.string.group_services_title)
    val othersGroup = NotificationGroup("02_other", R.string.group_other_title)

    val orderStatus = NotificationChannel(
        "order_status_channel",
        R.string.channel_order_status_title,
        R.string.channel_order_status_description,
        IMPORTANCE_MAX,
        serviceGroup
    )

    val mealRating = NotificationChannel(
        "meal_rating_channel",
        R.string.channel_leave_rating_title,
        R.string.channel_leave_rating_description,
        IMPORTANCE_DEFAULT,
        serviceGroup
    )

    val miscellaneous = NotificationChannel(
        "miscellaneous_channel",
        R.string.channel_miscellaneous_title,
        R.string.channel_miscellaneous_description,
        IMPORTANCE_MIN,
        othersGroup
    )

    val marketing = NotificationChannel(
        "marketing_channel",
        R.string.channel_marketing_title,
        R.string.channel_marketing_description,
        IMPORTANCE_DEFAULT,
        othersGroup
    )

    val help = NotificationChannel(
        "help_chat_channel",
        R.string.channel_help_title,
        R.string.channel_help_description,
        IMPORTANCE_MAX,
        serviceGroup
    )

    fun create(context: Context) {
        create(context, channels)
    }

    /**
     * The getter builds a new fixed-size list on every access, and its order is the order in which
     * channels are registered. A channel declared above but left out of this list is never created
     * by create(context).
     */
    val channels: List<NotificationChannel>
        get() = Arrays.asList(
            miscellaneous,
            mealRating,
            orderStatus,
            marketing,
            help
        )

    /**
     * Registers channels in list order. An empty list registers nothing. A group shared by several
     * channels is submitted again for each of them.
     */
    fun create(context: Context, channels: List<NotificationChannel>) {
        channels.forEach { channel ->
            context.createChannel(channel)
                .logDebug { "Created channel: ${channel.id}" }
        }
    }
}
