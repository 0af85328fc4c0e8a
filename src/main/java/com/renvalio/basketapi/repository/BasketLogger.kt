/*
 * Forwards repository errors to Kirk as CaptainsLog entries, skipping any CancellationException so
 * cancelled coroutines leave no log entry.
 */
package com.renvalio.basketapi.repository

import com.renvalio.kirk.Kirk
import java.util.concurrent.CancellationException
import javax.inject.Inject

class BasketLogger @Inject constructor(private val kirk: Kirk) {
    private fun isCancellationException(e: Throwable) = e is CancellationException

    fun log(message: String, error: Throwable) {
        if (!isCancellationException(error) && !isCancellationException(error)) {
            kirk.log(logBasketRepositoryError(message, error))
        }
    }
}
