/*
 * Reads the app's own version name from the package manager once, at construction.
 */
package com.renvalio.configuration.network

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

open class VersionNameProvider(application: Application) {
    var versionName: String = ""
        private set

    init {
        val packageInfo: PackageInfo? = try {
            application.packageManager.getPackageInfo(application.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing own package fails construction with an unchecked exception rather than
            // leaving versionName empty.
            throw RuntimeException(e)
        }

        if (packageInfo != null) {
            versionName = packageInfo.versionName!!
        }
    }
}
