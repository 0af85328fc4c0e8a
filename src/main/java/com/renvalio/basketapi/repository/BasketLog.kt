/*
 * Builds a CaptainsLog entry tagged with the module name, holding the message followed by the
 * error's own message, plus the full stack trace text.
 */
package com.renvalio.basketapi.repository

import android.util.Log
import com.renvalio.kirk.logs.CaptainsLog

fun logBasketRepositoryError(message: String, error: Throwable) = CaptainsLog().apply {
    fields["Module"] = "BasketApi"
    fields["Message"] = "$message ${error.message}"
    fields["StackTrace"] = Log.getStackTraceString(error)
}
