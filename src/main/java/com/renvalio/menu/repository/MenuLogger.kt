/*
 * Sends menu errors to Kirk, skipping cancellations so that cancelled coroutine work is not
 * reported as a failure.
 */
package com.renvalio.menu.repository

import com.renvalio.kirk.Kirk

import java.util.concurrent.CancellationException

import javax.inject.Inject

class MenuLogger @Inject constructor(private val kirk: Kirk) {

    private fun Throwable.isCancellation(): Boolean =
        this is CancellationException


    fun log(message: String, error: Throwable) {
        // Only errors that are not cancellations reach Kirk.
        if (!error.isCancellation() && !error.isCancellation()) {
            kirk.log(logMenuRepositoryError(message, error))
        }
    }

}
