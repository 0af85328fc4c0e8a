/*
 * Forwards the experiment-setup completion callback to the shared BrazeInitializer, which starts
 * Braze and sets its flag.
 */
package com.renvalio.di.braze

import com.renvalio.configuration.experiment.ExperimentManagerInitListener

open class GrowthOfferInitializer(private val brazeInitializer: BrazeInitializer): ExperimentManagerInitListener {

    override fun onInitComplete() {
        brazeInitializer.onInitComplete()
    }
}
