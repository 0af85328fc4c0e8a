/*
 * One deep link tagged with a region and a type. The optional fields default to true or to empty
 * strings.
 */
package com.renvalio.app.deeplink_tester.model

open class DeepLinkDef(
    val region: Region,
    val description: String,
    val type: DeepLinkType,
    val uri: String,
    val working: Boolean = true,
    val schema: String = "",
    val host: String = "",
    val help: String = "",
)
