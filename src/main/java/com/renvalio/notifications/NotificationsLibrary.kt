package com.renvalio.notifications

import com.renvalio.notifications.logger.LoggerTree
import com.renvalio.notifications.logger.loggers

/**
 * Primary space to interact with the library.
 */
object NotificationsLibrary {

    /**
     * Plants a [LoggerTree] logger that will be notified every time the library logs something.
     */
    fun plantLogger(logger: LoggerTree) {
        // Loggers are only ever added here, so each logger planted stays notified for the rest of
        // the process.
        loggers.add(logger)
    }
}
