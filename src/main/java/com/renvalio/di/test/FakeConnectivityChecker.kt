/*
 * Because this is a Kotlin object, values a test writes to its three vars persist for every later
 * injection until they are reset. The defaults report a connected WiFi network with telephony
 * enabled.
 */
package com.renvalio.di.test

import com.renvalio.utilities.ConnectivityChecker

// Connectivity checker with settable values, used while running UI tests
object FakeConnectivityChecker : ConnectivityChecker(null, null) {

    var classOfNetwork: String = "WiFi"
    var connectedToNetwork = true
    var telephonyEnabled = true

    override fun isTelephonyEnabled(): Boolean {
        return telephonyEnabled
    }

    override fun isConnectedToNetwork(): Boolean {
        return this.connectedToNetwork
    }

    override fun getNetworkClass(): String {
        return this.classOfNetwork
    }
}
