package com.renvalio.configuration

/**
 * A model containing general information about the application
 *
 * @property appId The app's package name
 * @property appVersionName The app's version name
 * @property appVersionCode The app's version code
 */
interface ApplicationInfo {
    /**
     * The package name, also used to look up the package info.
     */
    val appId: String
    val appVersionName: String
    val appVersionCode: Int
}
