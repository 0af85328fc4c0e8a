/*
 * Wraps an Optimizely client behind ExperimentManager and answers feature flags, feature variables
 * and A/B variants for one user id plus a shared attribute map. init() stores the user id and
 * impression listeners, then on a coroutine builds the client from local config, routes its
 * activate notifications to the impression listeners, applies preset forced variants, and finally
 * notifies the queued init listeners on the UI context. Until the lateinit client is set, lookups
 * return fixed fallbacks instead of calling it. Feature and variant answers are kept in two maps
 * that are emptied on expiry, on a forced variant and on a config update.
 */
package com.renvalio.configuration.experiment

import com.renvalio.configuration.ApplicationInfo
import com.renvalio.configuration.SystemTimeProvider
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.configuration.coroutines.DefaultCoroutineContexts
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.config.Experiment
import com.optimizely.ab.config.Variation
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Entries in forceVariantsMap are applied as forced variations once the client is ready, each
 * value turned into a string with toString().
 */
class OptimizelyExperimentManager(
    appInfo: ApplicationInfo,
    private val configuration: OptimizelyConfiguration,
    private val systemTimeProvider: SystemTimeProvider,
    private val coroutineContexts: CoroutineContexts = DefaultCoroutineContexts,
    private val forceVariantsMap: Map<String, Any> = emptyMap()
) : CoroutineScope, ExperimentManager {

    /**
     * Shared by every client call; getAttributes() hands out a copy, and setAttributes() merges
     * into it, so keys are added or overwritten but never removed.
     */
    private val attributes = mutableMapOf<String, Any?>()

    /**
     * Runs at construction, before init(), so every later call carries these app keys unless
     * setAttributes() overwrites the same names.
     */
    init {
        attributes["App_ID"] = appInfo.appId
        attributes["App_Version_Code"] = appInfo.appVersionCode
        attributes["App_Version_Name"] = appInfo.appVersionName
        logDebug { "Setting default attributes: $attributes" }
    }

    /**
     * A getter, so globalScope is read when launch is called, not while this object is still being
     * built.
     */
    override val coroutineContext: CoroutineContext
        get() = globalScope.coroutineContext
    /**
     * Filled by init() and addInitCompleteListener(), then drained and cleared on the UI context
     * after the client is ready.
     */
    private var initialisationCompleteListeners: MutableList<ExperimentManagerInitListener> = mutableListOf()
    // Set on the UI context once the queued init listeners have been notified.
    private var initialisationComplete = false

    override fun addInitCompleteListener(listener: ExperimentManagerInitListener) {
        // Listeners added this way join the queue that init() drains after the client is ready,
        // or are notified straight away when that has already happened.
        launch(coroutineContexts.ui) {
            if (initialisationComplete) {
                listener.onInitComplete()
            } else {
                // Add to queue cleared once init complete.
                initialisationCompleteListeners.add(listener)
            }
        }
    }

    /**
     * Deletes the cached datafile first so the remote fetch replaces the client, then drops cached
     * answers from the old client and hooks impressions on the new one; forceVariantsMap is not
     * applied again here.
     */
    override fun updateConfig() {
        launch(coroutineContexts.io) {
            configuration.deleteCachedDatafile()
            optimizelyClient = configuration.getClientWithRemoteConfig()
            clearCachedExperiments()
            setExperimentImpressionListener()
        }
    }

    /**
     * Returns false before a client exists; the forced variation is tied to optimizelyUserId, and
     * caches are cleared so the next activate() asks the client.
     */
    override fun setForceVariant(experimentKey: String, variantKey: String): Boolean {
        if (!::optimizelyClient.isInitialized) {
            return false
        }
        optimizelyClient.setForcedVariation(experimentKey, optimizelyUserId, variantKey)
        clearCachedExperiments()
        return true
    }

    /**
     * Works before init(); isFeatureEnabled() checks this map before the client or the cache.
     */
    override fun forceFeature(featureKey: String, enabled: Boolean) {
        forcedFeatures[featureKey] = enabled
    }

    override fun init(
        googleClientId: String,
        listeners: List<ExperimentImpressionListener>,
        initialisationListeners: List<ExperimentManagerInitListener>
    ) {
        // Same as the overload below, with the client built on the io context.
        init(googleClientId, listeners, coroutineContexts.io, initialisationListeners)
    }

    override fun init(
        googleClientId: String,
        listeners: List<ExperimentImpressionListener>,
        coroutineContext: CoroutineContext,
        initialisationListeners: List<ExperimentManagerInitListener>
    ) {
        // Both are set before the launch, so any method that sees the client as initialised also
        // has the user id and listeners available.
        optimizelyUserId = googleClientId
        impressionListeners = listeners
        initialisationCompleteListeners.addAll(initialisationListeners)
        logDebug { "OptimizelyManager ready, initializing OptimizelyClient synchronously" }
        launch(coroutineContext) {
            val startTime = systemTimeProvider.currentTimeMillis()
            optimizelyClient = configuration.getClientWithLocalConfig(coroutineContext)
            logDebug { "OptimizelyClient initialised in: ${systemTimeProvider.currentTimeMillis() - startTime}ms" }
            setExperimentImpressionListener()
            // The impression hook and forced variants are in place before any init listener is
            // told the client is ready.
            onClientInitialised()
            // Notifying, clearing and setting the flag happen in one UI block, so a listener is
            // notified either here or directly by addInitCompleteListener().
            withContext(coroutineContexts.ui) {
                initialisationCompleteListeners.forEach {
                    it.onInitComplete()
                }
                initialisationCompleteListeners.clear()
                initialisationComplete = true
            }
        }
    }

    override val isInitialised get() = ::optimizelyClient.isInitialized

    private fun setExperimentImpressionListener() {
        // Report an experiment impression whenever Optimizely sends an activate notification.
        val notificationCenter = optimizelyClient.notificationCenter
        // A null notification center means no impressions are ever reported for this client.
        if (notificationCenter != null) {
            notificationCenter.addActivateNotificationListener { experiment, _, _, variation, _ ->
                onExperimentImpression(experiment, variation)
            }
        } else {
            logError { "OptimizelyClient is a dummy client (initialisation failed) so didn't set ExperimentImpressionListener" }
        }
    }

    // Forced feature values, returned before any lookup in the Optimizely client.
    private val forcedFeatures: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * Starts at 0, so the first refreshCacheIfExpired() sees it as passed.
     */
    private var cacheExpiryTime: Long = 0
    /**
     * CACHE_TTL is in minutes; for example, a TTL of 5 gives 300000 ms.
     */
    private val cacheDuration = TimeUnit.MINUTES.toMillis(CACHE_TTL)
    private val featureCache: MutableMap<String, Boolean> = mutableMapOf()
    private val variationCache: MutableMap<String, String> = mutableMapOf()

    private lateinit var optimizelyClient: OptimizelyClient
    private val globalScope = GlobalScope
    private lateinit var optimizelyUserId: String
    private lateinit var impressionListeners: List<ExperimentImpressionListener>

    /**
     * The same false covers both an uninitialised client and a null result from it.
     */
    override fun getFeatureVariableBoolean(
        featureKey: String,
        featureVariable: String
    ): Boolean {
        if (!::optimizelyClient.isInitialized) {
            return false
        }
        return optimizelyClient.getFeatureVariableBoolean(
            featureKey,
            featureVariable,
            optimizelyUserId,
            getAttributes()
        ) ?: false
    }

    /**
     * -1.0 is returned both before init and when the client gives null; the integer and string
     * getters below follow the same pattern with -1 and "NOT FOUND".
     */
    override fun getFeatureVariableDouble(
        featureKey: String,
        featureVariable: String
    ): Double {
        if (!::optimizelyClient.isInitialized) {
            return -1.0
        }
        return optimizelyClient.getFeatureVariableDouble(
            featureKey,
            featureVariable,
            optimizelyUserId,
            getAttributes()
        ) ?: -1.0
    }

    override fun getFeatureVariableInteger(
        featureKey: String,
        featureVariable: String
    ): Int {
        if (!::optimizelyClient.isInitialized) {
            return -1
        }
        return optimizelyClient.getFeatureVariableInteger(
            featureKey,
            featureVariable,
            optimizelyUserId,
            getAttributes()
        ) ?: -1
    }

    override fun getFeatureVariableString(
        featureKey: String,
        featureVariable: String
    ): String {
        if (!::optimizelyClient.isInitialized) {
            return "NOT FOUND"
        }
        return optimizelyClient.getFeatureVariableString(
            featureKey,
            featureVariable,
            optimizelyUserId,
            getAttributes()
        ) ?: "NOT FOUND"
    }

    /**
     * Merges into the shared map; later values for an existing key replace earlier ones.
     */
    override fun setAttributes(newAttributes: Map<String, Any?>) {
        attributes.putAll(newAttributes)
    }

    /**
     * Each event is sent once under the Optimizely user id and, when the attributes hold a
     * non-empty global user id, a second time under that id.
     */
    override fun track(eventKey: String, eventTags: Map<String, *>?) {
        if (!::optimizelyClient.isInitialized) {
            logError { "track() failed due to uninitialised Optimizely client" }
            return
        }

        // Track under the Optimizely user id
        track(eventKey, optimizelyUserId, eventTags)

        // Also track under the global user id, when one is set
        val globalUserId = getAttributes()["userData_globalUserId"] as String?
        if (globalUserId != null && globalUserId.isNotEmpty()) {
            track(eventKey, globalUserId, eventTags)
        }
    }

    /**
     * Assumes the client is initialised; only the public track() checks this.
     */
    private fun track(eventKey: String, userId: String, eventTags: Map<String, *>?) {
        logDebug {
            "track [event: $eventKey user:$userId attributes: ${getAttributes()} eventTags: $eventTags]"
        }

        if (eventTags != null) {
            // Track with eventTags
            optimizelyClient.track(eventKey, userId, getAttributes(), eventTags)
        } else {
            // Track without eventTags
            optimizelyClient.track(eventKey, userId, getAttributes())
        }
    }

    /**
     * Order matters: forced values win even before init, then the cache, then the client, whose
     * answer is cached.
     */
    override fun isFeatureEnabled(featureKey: String): Boolean {
        // Optionally return preset value to ensure experimental features always enabled (or disabled)
        if (forcedFeatures.containsKey(featureKey)) {
            return forcedFeatures[featureKey] ?: false
        }
        if (!::optimizelyClient.isInitialized) {
            logError { "isFeatureEnabled() not invoked for featureKey: $featureKey due to uninitialised Optimizely client" }
            return false
        }
        // Also pushes the expiry forward, see refreshCacheIfExpired().
        refreshCacheIfExpired()
        if (featureCache.containsKey(featureKey)) {
            logDebug {
                "isFeatureEnabled() for feature: $featureKey returned cached value: ${featureCache[featureKey]}"
            }
            return featureCache[featureKey] ?: false
        }

        val enabled = optimizelyClient.isFeatureEnabled(
            featureKey,
            optimizelyUserId,
            getAttributes()
        )
        logDebug { "isFeatureEnabled() for feature: $featureKey returned: $enabled for user: $optimizelyUserId attributes: ${getAttributes()}" }
        featureCache[featureKey] = enabled
        return enabled
    }

    /**
     * A cached variant is returned without calling client activate(), so the activate notification
     * and impression fire at most once per experiment per cache lifetime.
     */
    fun activate(experimentKey: String, defaultVariant: String): String {
        if (!::optimizelyClient.isInitialized) {
            logError { "activate() for experiment key: $experimentKey not invoked due to uninitialised Optimizely client" }
            return defaultVariant
        }
        refreshCacheIfExpired()
        if (variationCache.containsKey(experimentKey)) {
            logDebug {
                "activate() for experiment: $experimentKey returned cached value: ${variationCache[experimentKey]}"
            }
            return variationCache[experimentKey] ?: defaultVariant
        }
        // This call raises the activate notification that setExperimentImpressionListener() routes
        // to the impression listeners.
        val variant = optimizelyClient.activate(experimentKey, optimizelyUserId, getAttributes())

        logDebug {
            "activate() for experiment: $experimentKey returned: ${variant?.key} for user: $optimizelyUserId attributes: ${getAttributes()}]"
        }

        // A null variation is cached as defaultVariant, so repeated calls return the default
        // without asking the client again until the cache clears.
        val key = variant?.key ?: defaultVariant
        variationCache[experimentKey] = key
        return key
    }

    /**
     * A forced variation wins; otherwise the bucketed variation is used. For example, forced "B"
     * gives "B", while no forced variation and no bucketing gives "default".
     */
    override fun getForcedOrActiveVariantForExperimentKey(key: String): String {
        return if (!::optimizelyClient.isInitialized) {
            "default"
        } else {
            val variation: Variation? = optimizelyClient.getForcedVariation(key, optimizelyUserId)
            variation?.key ?: optimizelyClient.getVariation(key, optimizelyUserId, getAttributes())?.key ?: "default"
        }
    }

    /**
     * Falls back to "not_initialised" when there is no client or no project config.
     */
    override val dataFileRevision: String get() {
        return if (!::optimizelyClient.isInitialized) {
            "not_initialised"
        } else {
            optimizelyClient.projectConfig?.revision ?: "not_initialised"
        }
    }

    override val allExperiments: List<Experiment> get() {
        return if (!::optimizelyClient.isInitialized) {
            emptyList()
        } else {
            optimizelyClient.projectConfig?.experiments ?: emptyList()
        }
    }

    /**
     * Each entry goes through setForceVariant(), which also clears the caches.
     */
    private fun onClientInitialised() {
        forceVariantsMap.forEach { (key, variant) -> setForceVariant(key, variant.toString()) }
    }

    /**
     * The mapper gets "default" when the client is missing or activate() returns no variation.
     */
    override fun <T> getVariation(experiment: MultiVariantExperiment<T>): T {
        return experiment.map(activate(experiment.experimentKey, "default"))
    }

    private fun onExperimentImpression(experiment: Experiment, variation: Variation) {
        notifyImpressionListeners(
            ExperimentImpression(experiment.key, experiment.id, variation.key, variation.id)
        )
        logDebug { "User impression for Experiment: ${experiment.key} Variant: ${variation.key}" }
    }

    private fun notifyImpressionListeners(impression: ExperimentImpression) {
        // impressionListeners is set in init() before the client exists, so it is assigned
        // whenever a notification can arrive.
        impressionListeners.forEach { it.onExperimentImpression(impression) }
    }

    private fun getAttributes(): Map<String, Any?> {
        // A snapshot, so later setAttributes() calls don't change a map already passed to the
        // client or a log message.
        return attributes.toMap()
    }

    /**
     * The expiry slides with every lookup, so the caches clear only after a gap longer than
     * cacheDuration. With 30 minutes and lookups at minutes 0, 20 and 45, the expiry moves to 30
     * and then 50, so nothing is cleared; a lookup at minute 90 would clear both maps.
     */
    private fun refreshCacheIfExpired() {
        if (cacheExpiryTime < systemTimeProvider.currentTimeMillis()) {
            clearCachedExperiments()
        }
        // Reset cache expiry time
        cacheExpiryTime = systemTimeProvider.currentTimeMillis() + cacheDuration
    }

    private fun clearCachedExperiments() {
        // The early return skips the log when there is nothing to drop.
        if (variationCache.isEmpty() && featureCache.isEmpty()) return

        logDebug {
            "Removing ${featureCache.size} cached features & ${variationCache.size} cached A/B variants (to ensures experiment impressions fire in each session)"
        }
        variationCache.clear()
        featureCache.clear()
    }
}
