/*
 * Sink receiving the fanned-out log calls; messages stay lambdas until the sink invokes them.
 */
package com.renvalio.notifications.logger

interface LoggerTree {
  fun sendDebug(tag: String, logMessage: () -> String)
  fun sendError(tag: String, logMessage: () -> String, error: Throwable? = null)
  fun sendWtf(tag: String, logMessage: () -> String, error: Throwable? = null)
}
