package com.renvalio.configuration

/**
 * Wraps the wall clock so callers can be given a different time source in tests.
 */
class SystemTimeProvider {
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
