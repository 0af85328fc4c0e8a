/*
 * Shared constants, plus logging hooks that drop their lambdas without evaluating them.
 */
@file:JvmName("OptimizelyExperimentManagerKt")

package com.renvalio.configuration.experiment

const val CACHE_TTL = 45L

const val STRING_NOT_FOUND = "NOT FOUND"

// Logging is a no-op.
inline fun logDebug(block: () -> String) {
}

inline fun logError(block: () -> String) {
}
