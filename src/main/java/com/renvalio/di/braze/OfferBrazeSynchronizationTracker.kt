/*
 * Copies growth-offer experiment impressions to the current Braze user. A matching impression
 * becomes a key|variant string, stored as a one-element custom attribute array. Anonymous users
 * are only logged.
 */
package com.renvalio.di.braze

import com.appboy.Appboy
import com.renvalio.configuration.experiment.ExperimentImpression
import com.renvalio.configuration.experiment.ExperimentImpressionListener
import com.renvalio.experiment.fullstack.GrowthOfferFeature
import com.renvalio.logging.Logger
import javax.inject.Provider

open class OfferBrazeSynchronizationTracker
constructor(
    private val appboy: Provider<Appboy>,
    private val growthFeature: GrowthOfferFeature,
) : ExperimentImpressionListener {
    val TAG = "OfferBrazeSynch"
    override fun onExperimentImpression(impression: ExperimentImpression) {
        if (isMatchingExperiment(impression)) {
            // For example, key "exp" and variant "b" give "exp|b".
            val variant = "${impression.experimentKey}|${impression.experimentVariantKey}"

            val userId = appboy.get().currentUser?.userId
            // Null and empty user ids both count as anonymous.
            if (userId.isNullOrEmpty()) {
                Logger.d(TAG, "User is anonymous, not being sent to Braze, optimizely variant $variant")
            } else {
                appboy.get()
                    .currentUser
                    ?.setCustomAttributeArray("optimizely_experiment_bucket", arrayOf(variant))

                Logger.d(TAG, "Sending to Braze user $userId optimizely variant $variant")
            }
        }
    }

    fun isMatchingExperiment(impression: ExperimentImpression): Boolean {
        // This is a substring check, so any experiment key containing the feature key matches, not
        // only an equal one.
        return impression.experimentKey.contains(growthFeature.optimizelyFeatureKey)
    }
}
