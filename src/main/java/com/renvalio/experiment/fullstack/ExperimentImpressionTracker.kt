/*
 * Turns each experiment impression this listener receives into one "ExperimentV2" tracking event
 * for the event logger, copying the experiment and variant keys and ids and adding fixed parent,
 * platform and version fields.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.configuration.experiment.ExperimentImpression
import com.renvalio.configuration.experiment.ExperimentImpressionListener

open class ExperimentImpressionTracker(private val logger: EventLogger): ExperimentImpressionListener {
    override fun onExperimentImpression(impression: ExperimentImpression) {
        // A new event is built and logged on every call with no filtering, so repeated impressions
        // yield repeated events.
        logger.logEvent(
            TrackingEvent.builder()
                .setType("ExperimentV2")
                .addData("experiment_name", impression.experimentKey)
                .addData("experiment_id", impression.experimentId)
                .addData("experiment_variant_name", impression.experimentVariantKey)
                .addData("experiment_variant_id", impression.experimentVariantId)
                .addData("experiment_parent", "N/A")
                .addData("experiment_platform", "optimizely_full_stack")
                .addData("experiment_version", "1")
                .build()
        )
    }
}
