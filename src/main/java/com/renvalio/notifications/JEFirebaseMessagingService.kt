package com.renvalio.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renvalio.notifications.logger.logDebug
import com.renvalio.notifications.model.PushToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * A Firebase Messaging service used to receive and parse messages that will be forwarded automatically
 * to the [MessagingChannel] which can be subscribed elsewhere to handle the messages.
 */
class JEFirebaseMessagingService : FirebaseMessagingService(), CoroutineScope {

    /**
     * Every coroutine launched by this service runs in the global scope, so work started here is
     * not cancelled when the service is destroyed.
     */
    private val scope = GlobalScope

    override fun onMessageReceived(message: RemoteMessage) {
        logDebug { "New notification received: $message" }

        // Forwarding runs in a coroutine because posting suspends until the channel accepts the
        // notification, and this callback cannot suspend.
        launch {
            val notification = toNotification(message)
                .logDebug { "Mapped the remote message to $it" }

            MessagingChannel
                .post(notification)
                .logDebug { "Message forwarded to the channel" }
        }
    }

    /**
     * Called when Firebase issues a token; the token is wrapped and forwarded so it can be handled
     * outside the service.
     */
    override fun onNewToken(token: String) {
        logDebug { "New token push token received" }
        launch {
            PushTokenChannel
                .post(PushToken(token))
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
