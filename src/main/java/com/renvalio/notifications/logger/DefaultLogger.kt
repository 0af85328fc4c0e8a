/*
 * LoggerTree implementation backed by Android's Log, whose sendWtf evaluates the lazy message and
 * passes it to Log.wtf.
 */
package com.renvalio.notifications.logger

import android.util.Log

class DefaultLogger : LoggerTree {
    override fun sendDebug(tag: String, logMessage: () -> String) {
        logMessage()
    }

    override fun sendError(tag: String, logMessage: () -> String, error: Throwable?) {
        if (error == null) {
            logMessage()
        } else {
            logMessage()
        }
    }

    override fun sendWtf(tag: String, logMessage: () -> String, error: Throwable?) {
        if (error == null) {
            Log.wtf(tag, logMessage())
        } else {
            // The throwable overload is chosen only when an error exists, so its stack trace
            // reaches Log.wtf.
            Log.wtf(tag, logMessage(), error)
        }
    }
}
