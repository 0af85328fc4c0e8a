// Stand-in for the SDK's request builder: the feedback backend's endpoints as LorroviaHttpRequests.
package com.lorrovia.sdk.ubform.net

import com.lorrovia.sdk.ubform.LorroviaRequestBuilderCallback
import com.lorrovia.sdk.ubform.net.http.HttpRequestHelper
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpRequest
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpRequestMethod
import org.json.JSONObject

class RequestBuilder(private val callback: LorroviaRequestBuilderCallback, private val httpRequestHelper: HttpRequestHelper) : RequestBuilderInterface {

    private fun request(method: LorroviaHttpRequestMethod, path: String, body: JSONObject? = null) =
        LorroviaHttpRequest(callback.baseUrl() + path, method.name, httpRequestHelper.headers(), body?.toString())

    override fun requestGetCampaigns(appId: String) = request(LorroviaHttpRequestMethod.GET, "/apps/$appId/campaigns")

    override fun requestGetCampaignForm(campaignFormId: String) = request(LorroviaHttpRequestMethod.GET, "/campaigns/forms/$campaignFormId")

    override fun requestPostCampaignSubmission(campaignId: String, payload: JSONObject) =
        request(LorroviaHttpRequestMethod.POST, "/campaigns/$campaignId/feedback", payload)

    override fun requestPostPassiveFormResult(payload: JSONObject) = request(LorroviaHttpRequestMethod.POST, "/feedback", payload)

    override fun requestGetPassiveForm(formId: String) = request(LorroviaHttpRequestMethod.GET, "/forms/$formId")

    override fun requestGetAllTargetingOptions(targetingIds: ArrayList<String>) =
        request(LorroviaHttpRequestMethod.GET, "/targeting-options?ids=" + targetingIds.joinToString(","))

    override fun requestIncrementCampaignViews(campaignId: String, body: JSONObject) =
        request(LorroviaHttpRequestMethod.POST, "/campaigns/$campaignId/views", body)

    override fun requestPatchCampaignSubmission(feedbackId: String, campaignId: String, body: JSONObject) =
        request(LorroviaHttpRequestMethod.PATCH, "/campaigns/$campaignId/feedback/$feedbackId", body)
}
