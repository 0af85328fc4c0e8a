/*
 * Reports a deep link's campaign data in two steps. It first logs an analytics event keyed by the
 * target URI's path, with all campaign fields and the referrer, then passes the target URI to
 * Adjust as the opened URL.
 */
package com.renvalio.links.tracking

import com.adjust.sdk.Adjust
import com.renvalio.analytics.Analytics
import com.renvalio.analytics.tracking.DeepLinkEventFactory

class DeepLinkCampaignInfoTracker(val analytics: Analytics) {

    fun track(campaignInfo: CampaignInfo) {

        // A missing referrer is sent as an empty string, as is a target URI with no path.
        val referrer = campaignInfo.referrerUri?.toString() ?: ""

        val deepLinkEvent = DeepLinkEventFactory.create()
            .withDeepLinkScreenName(campaignInfo.targetUri.path.orEmpty())
            .withCampaignParams(
                campaignInfo.source,
                campaignInfo.medium,
                campaignInfo.campaign,
                campaignInfo.content,
                campaignInfo.keyword,
                campaignInfo.gclid,
                referrer)
            .build()

        analytics.logEvent(deepLinkEvent)

        Adjust.appWillOpenUrl(campaignInfo.targetUri)
    }
}
