/*
 * Implements the init listener with an empty onInitComplete, so the callback has no effect.
 */
package com.renvalio.configuration.experiment

internal class DoNothingOnInitialisationComplete : ExperimentManagerInitListener {
    override fun onInitComplete() {
        // do nothing
    }
}
