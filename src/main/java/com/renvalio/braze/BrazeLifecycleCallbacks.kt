/*
 * Adapts the activity lifecycle callback interface to two lambdas, passing on only resume and
 * pause, each with its activity, and ignoring the other five events.
 */
package com.renvalio.braze

import android.app.Activity
import android.app.Application
import android.os.Bundle

class BrazeLifecycleCallbacks(
    private val onResumed: (Activity) -> Unit,
    private val onPaused: (Activity) -> Unit
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // No-op
    }

    override fun onActivityStarted(activity: Activity) {
        // No-op
    }

    /**
     * Once this object is registered with the application, this runs on the main thread whenever
     * any activity comes to the foreground.
     */
    override fun onActivityResumed(activity: Activity) {
        onResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        onPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // No-op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        // No-op
    }
}
