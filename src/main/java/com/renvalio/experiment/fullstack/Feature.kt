package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentImpression
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 *
 * Example Feature interface.
 *
 * Feature Interfaces are Identical to Experiment Interfaces and are controlled almost
 * entirely in Optimizely.
 *
 * Features can either be optimizely "Feature Flags" or "Feature Tests"
 *
 * Optimizely feature flags should be added to this implementation if they can potentially cause
 * a crash so that it can plug into any global kill switches.
 *
 * Optional: If a "Feature Test" has a cap in optimizely for A/B tests then this can be gated by
 * a feature flag
 *
 * For nested optimizely tests:
 *  - the parent test must always be the first test to be run
 *  - the parent test must have child experiment key as a variant
 *  - add the experiment level impressions in the experiment managers's addExperimentImpressionListener
 *
 * To use this feature a new instance *must* be constructed.
 *
 * A sample implementation can look like this:
 *
 * Kotlin:
 * ```
 *     if(exampleFeature.isFeatureEnabled) {
 *          // Execute new feature path here
 *     }
 *  ```
 *
 * Java:
 * ```
 *     if(exampleFeature.isEnabled()) {
 *          // Execute new feature path here
 *     }
 *  ```
 *
 * For features that *do* use variables see ExampleFeatureWithVariables.kt
 */
interface Feature {

    /**
     * Used as the first guard in isFeatureEnabled.
     */
    val featureFlagManager: FeatureFlagManager

    /**
     * Supplies the feature enabled state and the variable values for optimizelyFeatureKey.
     */
    val experimentManager: ExperimentManager

    /**
     * optimizelyFeatureKey -
     * this should always be the full experiment interface key: i.e. "errors_list_feature_test"
     */
    val optimizelyFeatureKey: String

    /**
     * featureFlag - this *must* be initialised by the implementation.
     * It is used by the interface to determine if the feature is enabled or not.
     *
     * The boolean value of the flag will be checked against the feature flag manager
     */
    val featureFlag: Flag

    /**
     * Calculates if the feature is enabled or not. If it is a flagged feature,
     * and the flagged is disabled then this will return false. Otherwise the flag state is combined (AND)
     * with the enabled state of the backing feature experiment
     */
    fun isFeatureEnabled(): Boolean =
        featureFlagManager.isFlagEnabled(featureFlag)
                && experimentManager.isFeatureEnabled(optimizelyFeatureKey)

    /**
     * Used for java compatibility. Calculates if the feature is enabled or not. If it is a flagged feature,
     * and the flagged is disabled then this will return false. Otherwise the flag state is combined (AND)
     * with the enabled state of the backing feature experiment
     */
    @Deprecated("used for java compat", ReplaceWith("isFeatureEnabled", imports = ["com.renvalio.experiment.fullstack.FeatureKt."]))
    fun isEnabled(): Boolean = isFeatureEnabled()

}

/**
 * ReadOnlyProperty delegate to allow retrieval of Feature Variable.
 *
 * The name *must* match the feature variable name exactly in optimizely
 */
inline fun <reified T : Any> featureVariableDelegate(name: String): ReadOnlyProperty<Feature, T> = object : ReadOnlyProperty<Feature, T> {
    // The branch is chosen from the reified T when the property is read; an unsupported T produces
    // an Error instance that the cast to T then rejects with a ClassCastException.
    override fun getValue(thisRef: Feature, property: KProperty<*>) : T =
        when (T::class) {
            // Double::class is compared to a KClass from the reified T, so a Kotlin Double
            // property matches even though a boxed type is used at runtime.
            Double::class -> thisRef.experimentManager.getFeatureVariableDouble(thisRef.optimizelyFeatureKey, name)
            // These getters are not checked against null here, so the cast to T assumes the
            // manager returns a non-null value.
            Boolean::class -> thisRef.experimentManager.getFeatureVariableBoolean(thisRef.optimizelyFeatureKey, name)
            // Only Int is matched; a Long or Float property falls through to the Error branch.
            Int::class -> thisRef.experimentManager.getFeatureVariableInteger(thisRef.optimizelyFeatureKey, name)
            // The variable key is looked up under this feature's optimizelyFeatureKey, so two
            // features may reuse the same variable name.
            String::class -> thisRef.experimentManager.getFeatureVariableString(thisRef.optimizelyFeatureKey, name)
            else -> Error()
        } as T
}

/**
 * Retrieves a var method directly where required.
 *
 * The name *must* match the feature variable name exactly in optimizely
 *
 * Example call:
 *
 * ```
 *   val booleanSwitch = getVariable("booleanVarName")
 *   val stringSwitch = getVariable("stringVarName")
 *   val integerSwitch = getVariable("intVarName")
 *   val doubleSwitch = getVariable("doubleVarName")
 * ```
 */
inline fun <reified T : Any>  Feature.getVariable(name: String) : T =
    when (T::class) {
        // Same dispatch as featureVariableDelegate, but for a single call; T must be inferred from
        // the assignment target or given explicitly.
        Double::class -> experimentManager.getFeatureVariableDouble(optimizelyFeatureKey, name)
        // An unsupported T reaches the Error branch, and the cast then throws at the call site.
        Boolean::class -> experimentManager.getFeatureVariableBoolean(optimizelyFeatureKey, name)
        // Only Int is supported for integer variables.
        Int::class -> experimentManager.getFeatureVariableInteger(optimizelyFeatureKey, name)
        // The value is fetched fresh from the experiment manager on every call.
        String::class -> experimentManager.getFeatureVariableString(optimizelyFeatureKey, name)
        else -> Error()
    } as T


/**
 * Assists in processing [ExperimentImpressionListener] for multi-variant feature test
 */

fun Feature.isFeatureExperimentImpression(impression: ExperimentImpression) : Boolean =
    impression.experimentKey.contains(optimizelyFeatureKey)
