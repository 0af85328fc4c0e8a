// Stand-in for the SDK's campaign store: campaigns and their forms from the backend, kept in the campaigns table.
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.db.CampaignDataSource
import com.lorrovia.sdk.ubform.db.LorroviaDAO
import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel
import com.lorrovia.sdk.ubform.eventengine.rules.Rule
import com.lorrovia.sdk.ubform.response.UbResponse
import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition
import org.json.JSONArray

internal class CampaignStore(private val service: CampaignService, private val dao: LorroviaDAO) {

    fun refreshCampaigns(appId: String, callback: (ArrayList<CampaignModel>) -> Unit) = service.getCampaigns(appId) { response ->
        if (response is UbResponse.Success) {
            val campaigns = parseCampaigns(response.data)
            val ids = campaigns.map { it.campaignId }
            dao.deleteCampaigns(ArrayList(dao.getCampaignModels(appId).filter { it.campaignId !in ids }))
            dao.updateCampaigns(appId, campaigns)
            dao.insertCampaigns(appId, campaigns)
        }
        callback(dao.getCampaignModels(appId))
    }

    fun getCampaignForm(campaign: CampaignModel, callback: (String?) -> Unit) = service.getCampaignForm(campaign.campaignFormId) { response ->
        if (response is UbResponse.Success) {
            dao.updateCampaignForm(campaign.campaignId, response.data)
            callback(response.data)
        } else {
            callback(CampaignDataSource.getForm(dao.db, campaign.campaignId).ifEmpty { null })
        }
    }

    fun campaignShown(campaign: CampaignModel) {
        campaign.timesShown++
        dao.updateCampaignTimesShown(campaign.campaignId, campaign.timesShown)
        service.incrementCampaignViews(campaign.campaignId, campaign.timesShown)
    }

    fun saveTargeting(campaign: CampaignModel) {
        campaign.targetingOptions?.let { dao.updateTargetingOptionsModel(campaign.campaignId, it) }
    }

    private fun parseCampaigns(json: String): ArrayList<CampaignModel> {
        val array = JSONArray(json)
        val campaigns = ArrayList<CampaignModel>()
        for (i in 0 until array.length()) {
            val campaign = array.getJSONObject(i)
            val targetingId = campaign.getString("targetingId")
            campaigns.add(CampaignModel(
                campaign.getString("id"), campaign.getString("status"), 0, targetingId, campaign.getString("formId"),
                campaign.optString("createdAt"), BannerPosition.getEnumFromPosition(campaign.optString("bannerPosition")),
                TargetingOptionsModel(targetingId, Rule.fromJson(campaign.getJSONObject("targeting")))
            ))
        }
        return campaigns
    }
}
