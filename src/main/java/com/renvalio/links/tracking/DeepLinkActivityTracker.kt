/*
 * Passes the given activity to analytics' logFirstActivity call.
 */
package com.renvalio.links.tracking

import android.app.Activity

import com.renvalio.analytics.Analytics

class DeepLinkActivityTracker(val analytics: Analytics) {

    fun track(activity: Activity) {
        analytics.logFirstActivity(activity)
    }
}
