/*
 * Supplies TimeProvider's current time from the system wall clock, in epoch milliseconds.
 */
package com.renvalio.configuration

import com.renvalio.utilities.time.TimeProvider

class SystemTimeProvider : TimeProvider() {
    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
