/*
 * Implements ExperimentManager as a singleton that answers only from an in-memory overrides map,
 * filled by the setForceVariant overload taking Any and emptied by clear. Feature lookups use
 * featureKey, variable lookups use "featureKey/featureVariable", and missing entries fall back to
 * false, 0.0, 0 or an empty string. Both init overloads and addInitCompleteListener notify
 * listeners immediately; the remaining calls return constants or do nothing.
 */
package com.renvalio.configuration.experiment

import com.optimizely.ab.config.Experiment
import kotlin.coroutines.CoroutineContext

/**
 * A fake implementation of experiment manager.
 * No actual experiments or feature flags are managed; values come from the forced overrides.
 */
object FakeExperimentManager : ExperimentManager {

    /**
     * Shared by every caller of the object, so values persist between uses until clear is called.
     */
    private val overrides = mutableMapOf<String, Any>()

    override val dataFileRevision: String get() = "N/A"

    override val allExperiments: List<Experiment> get() = emptyList()

    override fun getForcedOrActiveVariantForExperimentKey(key: String): String = "N/A"

    /**
     * The cast to T is unchecked, so a missing key yields null and the type is only enforced where
     * the caller uses the result.
     */
    override fun <T> getVariation(experiment: MultiVariantExperiment<T>): T =
        overrides[experiment.experimentKey] as T

    fun setForceVariant(experimentKey: String, value: Any) {
        overrides[experimentKey] = value
    }

    override fun setForceVariant(experimentKey: String, variantKey: String) = true

    override fun setAttributes(newAttributes: Map<String, Any?>) {}

    override fun forceFeature(featureKey: String, enabled: Boolean) {}

    /**
     * A value of another type stored under the key makes the cast throw instead of falling back to
     * false.
     */
    override fun isFeatureEnabled(featureKey: String) = overrides[featureKey] as Boolean? ?: false

    /**
     * For example, featureKey "a" and featureVariable "b" read the override stored under "a/b".
     */
    override fun getFeatureVariableBoolean(featureKey: String, featureVariable: String) =
        overrides["$featureKey/$featureVariable"] as Boolean? ?: false

    override fun getFeatureVariableDouble(featureKey: String, featureVariable: String) =
        overrides["$featureKey/$featureVariable"] as Double? ?: 0.0

    override fun getFeatureVariableInteger(featureKey: String, featureVariable: String) =
        overrides["$featureKey/$featureVariable"] as Int? ?: 0

    override fun getFeatureVariableString(featureKey: String, featureVariable: String) =
        overrides["$featureKey/$featureVariable"] as String? ?: ""

    override val isInitialised: Boolean get() = true

    override fun track(eventKey: String, eventTags: Map<String, *>?) {}

    override fun updateConfig() {}

    override fun addInitCompleteListener(listener: ExperimentManagerInitListener) {
        listener.onInitComplete()
    }

    override fun init(
        googleClientId: String,
        listeners: List<ExperimentImpressionListener>,
        initialisationListeners: List<ExperimentManagerInitListener>
    ) {
        initialisationListeners.forEach { it.onInitComplete() }
    }

    override fun init(
        googleClientId: String,
        listeners: List<ExperimentImpressionListener>,
        coroutineContext: CoroutineContext,
        initialisationListeners: List<ExperimentManagerInitListener>
    ) {
        initialisationListeners.forEach { it.onInitComplete() }    }


    fun clear() {
        overrides.clear()
    }
}
