/*
 * Mixin whose logDebug and logWtf extensions prefix the implementer's tag, so "Push" becomes
 * "NotificationsModule.Push", then call the top-level functions.
 */
package com.renvalio.notifications.logger

interface Logger {
  val tag: String

  fun <T> T.logDebug(logMessage: (T) -> String): T {
    return this.logDebug("NotificationsModule." + tag, logMessage)
  }

  fun <T> T.logWtf(error: Throwable? = null, logMessage: () -> String): T {
    return this.logWtf("NotificationsModule." + tag, logMessage, error)
  }
}
