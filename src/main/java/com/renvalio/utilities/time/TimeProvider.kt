package com.renvalio.utilities.time

import android.os.SystemClock

/**
 * Wall clock and boot clock, replaceable in tests.
 */
open class TimeProvider {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * Time since boot, including deep sleep and unaffected by wall-clock changes, which suits
     * measuring intervals.
     */
    open fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
