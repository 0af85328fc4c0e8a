/*
 * Turns a subscription on the messaging channel into a plain callback that fires only for messages
 * whose entityType property equals the order entity value. start subscribes right away, then
 * consumes the channel inside the given scope until that scope is cancelled or the channel closes.
 * The coroutineScope extension supplies such a scope: it runs on the main dispatcher, and its job
 * is cancelled when the lifecycle owner stops, which ends the consumption.
 */
package com.renvalio.helpcentre.pushnotification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.renvalio.notifications.MessagingChannel
import com.renvalio.notifications.model.EntityType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class HelpNotificationHandler(private val messaginChannel: MessagingChannel) {

    /** Main-thread scope whose job is cancelled when the owner stops. */
    fun LifecycleOwner.coroutineScope(): CoroutineScope {
        // A new Job is made on each call. Once ON_STOP cancels it, the scope accepts no new work,
        // so after a stop a fresh scope must be obtained before calling start again.
        val job = Job()
        val coroutineScope = object : CoroutineScope {
            override val coroutineContext: CoroutineContext
                get() = job + Dispatchers.Main
        }
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun cancelScope() {
                job.cancel()
            }
        })
        return coroutineScope
    }

    fun start(scope: CoroutineScope, listener: () -> Unit) {
        val messageChannel = messaginChannel.subscribe()
        scope.launch {
            // consumeEach cancels the subscribed channel when the loop ends, including when the
            // scope is cancelled.
            messageChannel.consumeEach { message ->
                if (message.properties["entityType"] == EntityType.ORDER.value) listener()
            }
        }
    }
}
