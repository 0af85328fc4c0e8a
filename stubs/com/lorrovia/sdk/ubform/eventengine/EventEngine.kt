// Stand-in for the SDK's event engine: finds the active campaigns whose targeting rule an event triggers.
package com.lorrovia.sdk.ubform.eventengine

import com.lorrovia.sdk.ubform.db.CampaignStatus

class EventEngine(var campaigns: ArrayList<CampaignModel>) {

    fun handleEvent(event: Event): List<CampaignModel> {
        val activeStatuses = HashMap<String, String>()
        campaigns.forEach { activeStatuses[it.campaignId] = it.campaignStatus }
        return campaigns.filter {
            it.campaignStatus == CampaignStatus.ACTIVE.status && it.targetingOptions?.rule?.triggersWith(event, activeStatuses) == true
        }
    }
}
