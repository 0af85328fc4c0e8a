/*
 * Turns a missing Double into 0.0, so callers can read absent numbers without null checks.
 */
package com.renvalio.serp.screen.model.mapper.api

internal fun Double?.orZero(): Double = this ?: 0.0
