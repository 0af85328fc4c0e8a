/*
 * Sets up app monitoring at startup: initialise starts the AppDynamics agent only when asked, then
 * always turns on Firebase performance collection.
 */
package com.renvalio.logging

import android.content.Context

import com.appdynamics.eumagent.runtime.AgentConfiguration
import com.appdynamics.eumagent.runtime.Instrumentation
import com.google.firebase.perf.FirebasePerformance
import com.renvalio.app.logging.R

object LoggerLibrary {

    private fun enablePerformanceCollection() {
        FirebasePerformance.getInstance().apply {
            isPerformanceCollectionEnabled = true
        }
    }

    /**
     * JvmStatic lets Java call LoggerLibrary.initialise directly; Firebase collection is enabled
     * whether or not AppDynamics starts.
     */
    @JvmStatic
    fun initialise(
            context: Context,
            withAppDynamics: Boolean
    ) {
        if (withAppDynamics) {
            startAppDynamics(context)
        }
        enablePerformanceCollection()
    }

    private fun startAppDynamics(context: Context) {
        // Reads the app key from string resources, turns agent logging off and turns the
        // compile-time instrumentation check on.
        Instrumentation.start(AgentConfiguration.builder()
                .withAppKey(context.getString(R.string.appdynamics_key))
                .withLoggingEnabled(false)
                .withContext(context)
                .withCompileTimeInstrumentationCheck(true)
                .build())
    }
}
