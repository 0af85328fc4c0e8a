/*
 * Contract for recording an app launch triggered by a deep-link URI.
 */
package com.renvalio.links.tracking

import android.app.Activity
import android.net.Uri

interface DeepLinkAppLaunchTracker {

    fun track(activity: Activity, uri: Uri)
}
