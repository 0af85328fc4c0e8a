/*
 * Contract for timing named spans: start a name, then later stop that same name.
 */
package com.renvalio.logging.performance

interface PerformanceLogger {
    fun startTimer(name: String)
    fun stopTimer(name: String)
}
