// Stand-in for the SDK's campaign manager: shows the campaign an event triggers and hands its answers on.
package com.lorrovia.sdk.ubform.sdk.campaign

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.PlayStoreInfo
import com.lorrovia.sdk.ubform.eventengine.Event
import com.lorrovia.sdk.ubform.eventengine.EventEngine
import com.lorrovia.sdk.ubform.sdk.form.FormFragment
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.utils.ext.showPlayStoreDialog
import org.json.JSONObject

internal class CampaignManager(
    private val eventEngine: EventEngine,
    private val store: CampaignStore,
    private val submissionManager: CampaignSubmissionManager,
    private val appInfo: AppInfo,
    private val playStoreInfo: PlayStoreInfo
) {
    fun refreshCampaigns() = store.refreshCampaigns(appInfo.appId) { eventEngine.campaigns = it }

    fun handleEvent(name: String, fragmentManager: FragmentManager?) {
        val campaign = eventEngine.handleEvent(Event(name)).firstOrNull()
        eventEngine.campaigns.forEach { store.saveTargeting(it) }
        if (campaign == null || fragmentManager == null) return
        store.getCampaignForm(campaign) { json ->
            if (json != null && !fragmentManager.isStateSaved) {
                store.campaignShown(campaign)
                FormFragment.newInstance(FormType.CAMPAIGN, campaign.campaignId, JSONObject(json), LorroviaInternal.instance.theme)
                    .show(fragmentManager, "LORROVIA_CAMPAIGN")
            }
        }
    }

    fun submitCampaign(fragment: Fragment, campaignId: String, answers: JSONObject, invitePlayStore: Boolean) {
        submissionManager.submit(campaignId, answers, LorroviaInternal.instance.customVariables)
        fragment.showPlayStoreDialog(appInfo, playStoreInfo, invitePlayStore)
    }
}
