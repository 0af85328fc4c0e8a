/*
 * Declares suspending push operations for fetching the token and joining or leaving topics, each
 * returning failure as Either's left Throwable.
 */
package com.renvalio.notifications

import arrow.core.Either
import com.renvalio.notifications.model.PushToken

interface PushConfiguration {
    suspend fun getPushToken(): Either<Throwable, PushToken>
    suspend fun subscribeToTopic(topic: String): Either<Throwable, Unit>
    suspend fun unsubscribeFromTopic(topic: String): Either<Throwable, Unit>
}
