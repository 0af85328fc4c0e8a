package com.renvalio.appsupport.version.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import com.renvalio.configuration.DynamicConfig
import com.renvalio.dispatcher.HomeDispatcher
import com.renvalio.dispatcher.PlayStoreDispatcher
import javax.inject.Inject

/**
 * Where the upgrade screens send the user: the store to update, the web site, home or out of the
 * app.
 */
class UpgradeActionNavigator @Inject constructor(
    private val activity: Activity,
    private val config: DynamicConfig,
    private val homeDispatcher: HomeDispatcher,
    private val playStoreDispatcher: PlayStoreDispatcher
) {

    /**
     * When the store app is missing, PlayStoreDispatcher falls back to the web page.
     */
    fun upgrade() = playStoreDispatcher.goToPlayStore(activity)

    fun openWebsite() = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(config.websiteUrl)))

    /**
     * Leaves the recommendation; with no screen beneath it, the home screen is opened.
     */
    fun skip() {
        // With nothing beneath this screen in the task, finishing alone would leave the app, so
        // home is opened first.
        if (activity.isTaskRoot) {
            homeDispatcher.goToHomeScreen(activity, false)
        }
        activity.finish()
    }

    /**
     * Finishes this activity and every one below it with the same affinity, leaving the app.
     */
    fun exit() = ActivityCompat.finishAffinity(activity)
}
