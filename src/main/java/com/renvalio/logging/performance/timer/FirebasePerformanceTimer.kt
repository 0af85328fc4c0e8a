/*
 * Keeps one started Firebase trace per trimmed name, so stop can end the trace that start opened.
 * For example, " load" and "load" share one trace.
 */
package com.renvalio.logging.performance.timer

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class FirebasePerformanceTimer : Timer {

    private val traces = mutableMapOf<String, Trace>()

    override fun start(name: String) {
        traces[name.trim()] = FirebasePerformance.getInstance().newTrace(name.trim()).apply {
            start()
        }
    }

    override fun stop(name: String) {
        // A name that was never started, or was already stopped, finds no entry and does nothing.
        traces.remove(name.trim())?.stop()
    }

}
