package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

/**
 * Example implementation of how to create a Feature.
 * Also provides a foundation for optimizely "full stack" multivariate tests using variables.
 *
 * The purpose of this feature is to demonstrate what can be achieved using
 * optimizely feature variables.
 *
 * To use this feature any variations and new "variables" with keys
 * must be created in optimizely prior to running any new test.
 *
 * To implement this class into code a new instance of this class *must* be constructed:
 *
 * Declare in an Application Level class or Singleton class:
 *
 * ```
 *      val exampleFeatureWithVariables = ExampleFeatureWithVariables(exampleDagger.experimentManager,exampleDagger.featureFlagManager)
 * ```
 *
 * We use 4 delegates here to avoid the cast of the direct optimizely variable method:
 * ```
 * featureVariableDelegate<Boolean>("boolInfoSwitch")
 * ```
 *
 * Which allows to use the variable as a regular class property:
 * ```
 * val booleanSwitch by featureVariableDelegate<Boolean>("boolInfoSwitch")
 * ```
 *
 * A sample implementation can look like this:
 *
 * Kotlin:
 * ```
 *     if(exampleFeatureWithVariables.isFeatureEnabled) {
 *          if(exampleFeatureWithVariables.booleanVar) {
 *              // Feature Variant B does something completely different rather than the existing logic.
 *          } else {
 *              // Execute legacy code path here
 *          }
 *     } else if(exampleFeatureWithVariables.doubleVar == 1.0) {
 *          // Here the logic can be modified a little based on feature variables, example gradient colour change
 *     }
 * ```
 *
 * Java:
 * ```
 *     if(exampleFeatureWithVariables.isEnabled()) {
 *          if(exampleFeatureWithVariables.getBooleanVar()) {
 *              // Feature Variant B does something completely different rather than the existing logic.
 *          } else {
 *              // Execute legacy code path here
 *          }
 *     }
 * ```
 *
 * This implemented feature here conforms to the minimum requirements of a Feature.
 * However please read over the example interface guide before adding additional methods into it.
 *
 */

/**
 * In this example we use 4 delegates to avoid the cast of the variable method:
 * This is so that you can use the variables as regular class properties without having to cast. i.e.:
 *
 * ```
 * val booleanSwitch by featureVariableDelegate<Boolean>("boolInfoSwitch")
 * ```
 */
class ExampleFeatureWithVariables (
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    /**
     * optimizelyFeatureKey -
     * this should always be the full experiment interface key: i.e. "sample_feature"
     */
    override val optimizelyFeatureKey: String = "sample_feature"


    /**
     * It is important that this remains initialised as it is used by the Feature interface to derive enabled status.
     * However, this could be changed to a flag if there may be scenarios where the feature needs to be unflagged
     * prior to a related feature going live.
     */
    override val featureFlag: Flag = Flag.TEST_FLAG

    /**
     * Each read goes through featureVariableDelegate, so the value is fetched from the experiment
     * manager on every access and is never cached; the key must match the variable key created in
     * optimizely for "sample_feature".
     */
    val booleanVar by featureVariableDelegate<Boolean>("sample_feature_boolean")

    /**
     * Read on every access, the same as booleanVar; the type argument picks
     * getFeatureVariableString, so the variable in optimizely must be a string variable.
     */
    val stringVar by featureVariableDelegate<String>("sample_feature_string")

    /**
     * The type argument must be Int, not Long: the delegate compares against Int::class, and any
     * other type falls through to the Error branch and fails its cast when read.
     */
    val integerVar by featureVariableDelegate<Int>("sample_feature_integer")

    /**
     * Read with getFeatureVariableDouble; the sample usage compares this against 1.0, so a
     * variable defined with another type in optimizely will not match.
     */
    val doubleVar by featureVariableDelegate<Double>("sample_feature_double")
}
