/*
 * Builds ApplicationInfo from the application's own package info, which is read once when the
 * object is created.
 */
package com.renvalio.configuration

import android.app.Application

fun Application.createApplicationInfo(): ApplicationInfo =
    object : ApplicationInfo {

        val packageInfo = packageManager.getPackageInfo(packageName, 0)

        override val appId = packageName
        // Throws if the package declares no version name.
        override val appVersionName = packageInfo.versionName!!
        @Suppress("DEPRECATION")
        override val appVersionCode = packageInfo.versionCode
    }
