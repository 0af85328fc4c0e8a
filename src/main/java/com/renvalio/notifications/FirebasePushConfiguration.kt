/*
 * Exposes Firebase push-token lookup and topic subscription as suspend functions that return
 * Either instead of throwing. Each call switches to the IO dispatcher, starts a Firebase Task, and
 * awaits it with awaitTask, which turns success into Right and failure or cancellation into Left.
 */
package com.renvalio.notifications

import arrow.core.Either
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.renvalio.notifications.logger.logDebug
import com.renvalio.notifications.model.PushToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A [PushConfiguration] implementation using the Firebase API.
 */
class FirebasePushConfiguration : PushConfiguration {

    /**
     * The instance-id result is reduced to its token string, wrapped in PushToken; a failed task
     * stays Left.
     */
    override suspend fun getPushToken(): Either<Throwable, PushToken> =
        withContext(Dispatchers.IO) {
            FirebaseInstanceId.getInstance()
                .instanceId
                .logDebug { "getPushToken() starts" }
                .awaitTask()
                .logDebug { "getPushToken() call finished: $it" }
                .map { PushToken(it.token) }
        }

    /**
     * map { } drops the task's result so success becomes Right(Unit).
     */
    override suspend fun subscribeToTopic(topic: String): Either<Throwable, Unit> =
        withContext(Dispatchers.IO) {
            FirebaseMessaging.getInstance()
                .logDebug { "subscribeToTopic() starts" }
                .subscribeToTopic(topic)
                .awaitTask()
                .map { }
                .logDebug { "subscribeToTopic($topic) call finished: $it" }
        }

    /**
     * Same flow as subscribeToTopic, with the opposite Firebase call.
     */
    override suspend fun unsubscribeFromTopic(topic: String): Either<Throwable, Unit> =
        withContext(Dispatchers.IO) {
            FirebaseMessaging.getInstance()
                .logDebug { "unsubscribeFromTopic() starts" }
                .unsubscribeFromTopic(topic)
                .awaitTask()
                .map { }
                .logDebug { "unsubscribeFromTopic($topic) call finished: $it" }
        }
}
