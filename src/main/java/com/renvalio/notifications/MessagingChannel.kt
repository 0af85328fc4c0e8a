package com.renvalio.notifications

import com.renvalio.notifications.logger.logDebug
import com.renvalio.notifications.model.Notification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Default channel used for all communication between the [JEFirebaseMessagingService] and consumers.
 * Preferably, use [compatSubscribe] instead as it does not require boilerplate.
 */
object MessagingChannel {
    /**
     * A capacity of 1 means that once one notification is waiting for a subscriber that has not
     * read it yet, the next send suspends.
     */
    private val events = BroadcastChannel<Notification>(1)

    /**
     * Suspends execution until this message is posted.
     */
    suspend fun post(notification: Notification) {
        // The send runs on the IO dispatcher so a blocked send does not hold the caller's thread.
        return withContext(Dispatchers.IO) { events.send(notification) }
    }

    /**
     * Subscribes to this channel and returns the consumption point. It is preferred
     * to use [compatSubscribe] instead.
     */
    fun subscribe(): ReceiveChannel<Notification> {
        // Each call opens an independent subscription that only sees notifications sent after it
        // opens.
        return events.openSubscription().logDebug { "Opening new subscription to listen for push messages" }
    }

    /**
     * Subscribes to this channel in the given [scope] and passes every received
     * notification to [listener], without requiring boilerplate to be set up.
     */
    fun compatSubscribe(scope: CoroutineScope, listener: (Notification) -> Unit) {
        scope.launch {
            val channel = subscribe()
            // consumeEach cancels the subscription when the loop ends, including when the scope is
            // cancelled, so no subscription is left open.
            channel.consumeEach(listener)
        }
    }
}
