/*
 * Passes each start and stop call to every timer in the given list, in list order. An empty list
 * makes both calls do nothing.
 */
package com.renvalio.logging.performance

import com.renvalio.logging.performance.timer.Timer

class PerformanceLoggerProduction(private val timers: List<Timer>) : PerformanceLogger {

    override fun startTimer(name: String) {
        timers.forEach {
            it.start(name)
        }
    }

    override fun stopTimer(name: String) {
        timers.forEach {
            it.stop(name)
        }
    }

}
