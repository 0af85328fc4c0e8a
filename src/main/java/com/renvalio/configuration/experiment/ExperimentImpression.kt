/*
 * Holds the key and id of an experiment and of its chosen variant, as given to impression
 * listeners.
 */
package com.renvalio.configuration.experiment

data class ExperimentImpression(
    val experimentKey: String,
    val experimentId: String,
    val experimentVariantKey: String,
    val experimentVariantId: String
)
