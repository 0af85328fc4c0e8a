package com.lorrovia.sdk.ubform.utils

object LoggingUtils {

    /**
     * Logging calls below ignore this flag and never output anything.
     */
    var isDebugEnabled = false

    fun logInfo(infoMessage: String) {
        // Messages are not written anywhere
    }

    fun logError(errorMessage: String) {
        // Messages are not written anywhere
    }
}
