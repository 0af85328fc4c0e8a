/*
 * Callbacks for a typed-link lookup, region and type filtering, and tapping a row.
 */
package com.renvalio.app.deeplink_tester.list

import com.renvalio.app.deeplink_tester.model.DeepLinkType
import com.renvalio.app.deeplink_tester.model.Region

interface DeepLinkSelectionListener {
    fun lookup(region: Region, deepLink: String)
    fun filterBy(region: Region, type: DeepLinkType)
    fun deepLinkSelection()
}
