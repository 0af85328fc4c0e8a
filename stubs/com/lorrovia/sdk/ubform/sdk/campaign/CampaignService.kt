// Stand-in for the SDK's campaign backend calls: campaign list, campaign form, views and submissions.
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.FormConfiguration
import com.lorrovia.sdk.ubform.net.RequestBuilderInterface
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpClient
import com.lorrovia.sdk.ubform.net.http.send
import com.lorrovia.sdk.ubform.response.UbResponse
import org.json.JSONObject

class CampaignService(
    private val client: LorroviaHttpClient,
    private val requestBuilder: RequestBuilderInterface,
    val formConfiguration: FormConfiguration
) {
    fun getCampaigns(appId: String, callback: (UbResponse<String>) -> Unit) =
        client.send(requestBuilder.requestGetCampaigns(appId), callback)

    fun getCampaignForm(campaignFormId: String, callback: (UbResponse<String>) -> Unit) =
        client.send(requestBuilder.requestGetCampaignForm(campaignFormId), callback)

    fun incrementCampaignViews(campaignId: String, timesShown: Int) =
        client.send(requestBuilder.requestIncrementCampaignViews(campaignId, JSONObject().put("timesShown", timesShown))) {}

    fun submitCampaign(campaignId: String, payload: JSONObject) =
        client.send(requestBuilder.requestPostCampaignSubmission(campaignId, payload)) {}
}
