package com.renvalio.app.deeplink_tester.model

/**
 * Filter deep links and objects
 */
data class DeepLinkContext(
    var deeplinkList: List<DeepLinkDef> = listOf(),
    var region: Region = Region.ALL,
    var deepLinkType: DeepLinkType = DeepLinkType.ALL,
)
