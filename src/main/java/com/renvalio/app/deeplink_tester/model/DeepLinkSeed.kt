/*
 * Maps the constructor arguments onto differently named properties.
 */
package com.renvalio.app.deeplink_tester.model

/**
 * Seed text for deep link entry
 */
class DeepLinkSeed(
    url: String = "",
    description: String = "",
    templateUrl: String = url,
    val working: Boolean = true,
) {
    val pathAndQuery: String = url
    val help: String = description
    /**
     * Takes templateUrl, which defaults to url. The description argument goes to help instead.
     */
    val description: String = templateUrl

    var schema: String = ""
    var uri: String = ""
}
