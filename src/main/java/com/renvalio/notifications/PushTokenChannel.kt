/*
 * Sends each posted push token, on the IO dispatcher, to every subscription that is open at that
 * moment.
 */
package com.renvalio.notifications

import com.renvalio.notifications.logger.logDebug
import com.renvalio.notifications.model.PushToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

object PushTokenChannel {

    /**
     * Buffer of 1: a subscription only receives tokens sent after it opens.
     */
    private val events = BroadcastChannel<PushToken>(1)

    suspend fun post(value: PushToken) = withContext(Dispatchers.IO) {
        events.send(value)
    }

    fun subscribe(): ReceiveChannel<PushToken> = events.openSubscription().logDebug { "Opening new subscription to listen for push token changes" }
}
