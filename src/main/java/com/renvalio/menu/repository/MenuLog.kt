/*
 * Builds a log entry tagged with the Menu module that holds the message, the error text and the
 * full stack trace.
 */
package com.renvalio.menu.repository

import android.util.Log

import com.renvalio.kirk.logs.CaptainsLog

fun logMenuRepositoryError(message: String, error: Throwable) = CaptainsLog().apply {
    fields["Module"] = "Menu"
    fields["Message"] = "$message ${error.message}"
    fields["StackTrace"] = Log.getStackTraceString(error)
}
