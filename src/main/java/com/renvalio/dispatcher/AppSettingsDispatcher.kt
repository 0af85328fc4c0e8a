package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import javax.inject.Inject

/**
 * Opens the system settings screen of this app, e.g. to grant a permission denied for good.
 */
class AppSettingsDispatcher @Inject constructor() : Dispatcher.AppSettings {

    override fun goToAppSettingsScreen(context: Context) {
        context.startActivity(createAppSettingsScreenIntent(context))
    }

    /**
     * The package URI names this app, so its own details screen opens rather than a list.
     */
    override fun createAppSettingsScreenIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addCategory(Intent.CATEGORY_DEFAULT)
}
