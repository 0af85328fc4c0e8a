package com.renvalio.notifications

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

/**
 * Await a task using coroutines suspend functions.
 */
internal suspend fun <T> Task<T>.awaitTask(): Either<Throwable, T> = suspendCancellableCoroutine {
    // Exactly one of the three listeners fires for a task, so the continuation is resumed only once.
    addOnSuccessListener { result -> it.resume(result.right()) }
    addOnFailureListener { error -> it.resume(error.left()) }
    addOnCanceledListener { it.resume(CancellationException("Task was cancelled").left()) }
}
