/*
 * Holds an empty seed list for non-UK order links.
 */
package com.renvalio.app.deeplink_tester.model

object NotUKAppOrderLinkSeeds {
    var list = listOf<DeepLinkSeed>()
}
