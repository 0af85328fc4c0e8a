package com.renvalio.configuration.experiment

import com.optimizely.ab.config.Experiment
import kotlin.coroutines.CoroutineContext

/**
 * Sentinel value for use when the SDK has not finished initialising.
 */
const val SDK_NOT_INITIALISED = "not_initialised"

/**
 * Variant key returned when an experiment is not active or no variant applies.
 */
const val VARIANT_DEFAULT = "default"

/**
 * Entry point for experiment variants, feature flags, forced overrides and event tracking. Callers
 * should check isInitialised or register an init listener before relying on values, since results
 * before initialisation may fall back to defaults.
 */
interface ExperimentManager {


    /**
     * Returns the revision of the current datafile.
     */
    val dataFileRevision: String


    /**
     * Returns a list of all experiments from the current configuration.
     */
    val allExperiments: List<Experiment>


    /**
     * Returns the forced variant or the active variant for the specified experiment key or "default" if not active.
     *
     * @param key Key of the experiment
     * @return Variation key in the experiment. Default is "default"
     */
    fun getForcedOrActiveVariantForExperimentKey(key: String): String



    /**
     * Returns the variation for the specified experiment.
     *
     * @param experiment The experiment whose variation is requested
     * @return The variation of the experiment as [T]
     */
    fun <T> getVariation(experiment: MultiVariantExperiment<T>): T


    /**
     * Sets a forced variant for the specified experiment to the specified variant.
     *
     * @param experimentKey The experiment key whose variation must be forced
     * @param variantKey The variant key that must be forced
     * @return true if successfully forced, otherwise returns false.
     */
    fun setForceVariant(experimentKey: String, variantKey: String): Boolean

    /**
     * Sets attributes that can be used to target experiments.
     *
     * @param newAttributes New attributes to be added to existing ones that can be used to target experiments
     */
    fun setAttributes(newAttributes: Map<String, Any?>)


    /**
     * Forces a featureKey to be enabled or disabled, regardless of its actual state.
     *
     * @param featureKey The feature that must be forced
     * @param enabled `true` if the featureKey should be enabled, `false` if it should be disabled
     */
    fun forceFeature(featureKey: String, enabled: Boolean)


    /**
     * Returns whether or not the specified featureKey is enabled
     */
    fun isFeatureEnabled(featureKey: String): Boolean


    /**
     * Returns the boolean value of the featureVariable for the specified featureKey
     */
    fun getFeatureVariableBoolean(featureKey: String, featureVariable: String): Boolean


    /**
     * Returns the double value of the featureVariable for the specified featureKey
     */
    fun getFeatureVariableDouble(featureKey: String, featureVariable: String): Double


    /**
     * Returns the integer value of the featureVariable for the specified featureKey
     */
    fun getFeatureVariableInteger(featureKey: String, featureVariable: String): Int


    /**
     * Returns the string value of the featureVariable for the specified featureKey
     */
    fun getFeatureVariableString(featureKey: String, featureVariable: String): String


    /**
     * Whether or not the manager has been initialised
     */
    val isInitialised: Boolean



    /**
     * Tracks `eventKey` with optional `eventTags`.
     *
     * @param eventKey The event key name we are tracking.
     * @param eventTags Tags typically used for revenue or value tracking.
     */
    fun track(eventKey: String, eventTags: Map<String, *>? = null)

    /**
     * Sync updates the configuration with any new config changes.
     */
    fun updateConfig()

    /**
     *
     * Will be notified immediately if SDK is already initialised otherwise when SDK is fully initialised
     *
     */
    fun addInitCompleteListener(listener: ExperimentManagerInitListener)

    /**
     *
     * Initialises the ExperimentManager.
     *
     * @param googleClientId the user id used for the experiments
     *
     * @param listeners Any listeners interested in Experiment Impressions
     *
     * @param initializationListeners Listeners notified when initialisation completes
     *
     */
    fun init(
        googleClientId: String,
        listeners: List<ExperimentImpressionListener>,
        initializationListeners: List<ExperimentManagerInitListener>
    )

    /**
     *
     * Initialises the ExperimentManager.
     *
     * @param googleClientId the user id used for the experiments
     *
     * @param listeners Any listeners interested in Experiment Impressions
     *
     * @param coroutineContext The context to use when performing background work
     *
     * @param initialisationListeners Listeners notified when initialisation completes
     *
     */
    fun init(
        googleClientId: String,
        listeners: List<ExperimentImpressionListener>,
        coroutineContext: CoroutineContext,
        initialisationListeners: List<ExperimentManagerInitListener>
        )
}
