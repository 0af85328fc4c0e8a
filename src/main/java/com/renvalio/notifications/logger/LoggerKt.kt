/*
 * Global logging entry points: each function wraps the message in a lambda, forwards it to every
 * LoggerTree in the shared loggers list, and returns its receiver so calls can chain inside
 * expressions.
 */
package com.renvalio.notifications.logger

val loggers = mutableListOf<LoggerTree>()

fun <T> T.logDebug(tag: String = "NotificationsModule", logMessage: (T) -> String): T {
  loggers.forEach { logger -> logger.sendDebug(tag, { logMessage(this) }) }
  return this
}

fun <T> T.logError(tag: String? = null, error: Throwable? = null, logMessage: (T) -> String): T {
  // A null tag falls back to "NotificationsModule".
  loggers.forEach { logger -> logger.sendError(tag = tag ?: "NotificationsModule", logMessage = { logMessage(this) }, error = error) }
  return this
}

fun <T> T.logWtf(tag: String = "NotificationsModule", message: () -> String, error: Throwable? = null): T {
  loggers.forEach { logger -> logger.sendWtf(tag, message, error) }
  return this
}
