/*
 * Forwards each exception given to Model.ExceptionLogger unchanged to the injected CrashLogger,
 * reporting it as a handled exception.
 */
package com.renvalio.serp.screen.model.logger

import com.renvalio.logging.CrashLogger
import com.renvalio.serp.screen.model.Model

import javax.inject.Inject

class ExceptionLogger @Inject constructor(
    private val crashLogger: CrashLogger
) : Model.ExceptionLogger {
    override fun logException(exception: Exception) {
        crashLogger.logHandledException(exception)
    }
}
