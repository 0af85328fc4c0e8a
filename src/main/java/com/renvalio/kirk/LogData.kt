/*
 * Carries the target URL that triggerLog puts into the job extras.
 */
package com.renvalio.kirk

data class LogData(val url: String)
