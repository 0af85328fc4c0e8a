/*
 * Starts the full-menu and manifest load timers together, then stops each one separately;
 * startTimers must run before either stop call, which must use the same timer names.
 */
package com.renvalio.menu.ui.util

import com.renvalio.logging.performance.PerformanceLogger
import javax.inject.Inject

private const val GLOBAL_MENU_LOAD = "Global Menu Loading"
private const val GLOBAL_MENU_MANIFEST_LOAD = "Global Menu Manifest Loading"

class TimerWrapper @Inject constructor(private val performanceLogger: PerformanceLogger) {

    fun startTimers() {
        performanceLogger.startTimer(GLOBAL_MENU_LOAD)
        performanceLogger.startTimer(GLOBAL_MENU_MANIFEST_LOAD)
    }

    fun stopManifestLoadTimer() {
        performanceLogger.stopTimer(GLOBAL_MENU_MANIFEST_LOAD)
    }

    fun stopFullLoadTimer() {
        performanceLogger.stopTimer(GLOBAL_MENU_LOAD)
    }
}
