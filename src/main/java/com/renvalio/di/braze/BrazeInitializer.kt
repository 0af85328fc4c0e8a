/*
 * Starts Braze once experiment setup finishes: it initializes the provided Braze instance with the
 * environment provider, then raises the flag.
 */
package com.renvalio.di.braze

import com.renvalio.braze.Braze
import com.renvalio.braze.BrazeEnvironmentProvider
import com.renvalio.configuration.experiment.ExperimentManagerInitListener
import javax.inject.Provider

open class BrazeInitializer(
    private val providerBraze: Provider<Braze>,
    private val brazeEnvironmentProvider: BrazeEnvironmentProvider
) : ExperimentManagerInitListener {

    var isBrazeInitialized = false
        private set

    override fun onInitComplete() {
        providerBraze.get()
            .init(brazeEnvironmentProvider)
        // This line is not reached if init throws, so the flag then stays false.
        isBrazeInitialized = true
    }
}
