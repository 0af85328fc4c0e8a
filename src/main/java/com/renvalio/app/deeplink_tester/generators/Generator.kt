/*
 * Shared contract: produce the deep link definitions for one region, or for all.
 */
package com.renvalio.app.deeplink_tester.generators

import com.renvalio.app.deeplink_tester.model.DeepLinkDef
import com.renvalio.app.deeplink_tester.model.Region

interface Generator {

  fun getDeepLinks(region: Region): List<DeepLinkDef>
}
