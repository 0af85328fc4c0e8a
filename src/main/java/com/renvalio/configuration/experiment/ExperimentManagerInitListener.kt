/*
 * Receives a single argument-free callback when initialisation completes.
 */
package com.renvalio.configuration.experiment

interface ExperimentManagerInitListener {
    fun onInitComplete()
}
