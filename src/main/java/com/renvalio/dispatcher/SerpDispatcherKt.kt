/*
 * Reports whether a nullable Double is non-null and not exactly zero.
 */
package com.renvalio.dispatcher

internal fun Double?.isPresentAndNonZero(): Boolean {
    return this != null && this != 0.0
}
