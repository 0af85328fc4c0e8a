/*
 * Hooks help-centre SDK setup onto the experiment manager's init callback by passing the injected
 * application, configuration and feature to ZendeskUserWrapper.init.
 */
package com.renvalio.helpcentre

import android.app.Application
import com.renvalio.configuration.experiment.ExperimentManagerInitListener
import com.renvalio.experiment.fullstack.HelpCentreFeature
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import javax.inject.Inject

internal class ZendeskInitializer @Inject constructor(
        val application: Application,
        val configuration: HelpCentreConfiguration,
        private val helpCentreFeature: HelpCentreFeature
) : ExperimentManagerInitListener {

    /**
     * Setup runs only once this callback fires.
     */
    override fun onInitComplete() {
        ZendeskUserWrapper.init(application, configuration, helpCentreFeature)
    }
}
