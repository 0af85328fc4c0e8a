/*
 * Receives each ExperimentImpression through a single callback method.
 */
package com.renvalio.configuration.experiment

interface ExperimentImpressionListener {
    fun onExperimentImpression(impression: ExperimentImpression)
}
