package com.renvalio.app.deeplink_tester.model

/**
 * Seed text for deep link entry
 */
class DeepLinkSeed(
    val pathAndQuery: String = "",
    val help: String = "",
    val description: String = pathAndQuery,
    val working: Boolean = true,
) {
    /**
     * schema and uri start empty and are set after construction.
     */
    var schema: String = ""
    var uri: String = ""
}
