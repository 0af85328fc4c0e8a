/*
 * Mutable process-wide holders for Google Analytics property and client ids, both initially null.
 */
package com.renvalio.analytics.gtm

object GoogleAnalyticsIds {
  var gaPropertyId: String? = null
  var gaClientId: String? = null
}
