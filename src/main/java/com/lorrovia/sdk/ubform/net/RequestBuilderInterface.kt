package com.lorrovia.sdk.ubform.net

import com.lorrovia.sdk.ubform.net.http.LorroviaHttpRequest
import org.json.JSONObject

/**
 * Builds requests for the backend endpoints; implementations only construct requests and do not
 * send them.
 */
interface RequestBuilderInterface {

    /**
     * Makes a [LorroviaHttpRequest] for the campaigns endpoint.
     */
    fun requestGetCampaigns(appId: String): LorroviaHttpRequest

    /**
     * Makes a [LorroviaHttpRequest] for the campaign form endpoint.
     */
    fun requestGetCampaignForm(campaignFormId: String): LorroviaHttpRequest

    /**
     * Makes a [LorroviaHttpRequest] for posting campaign form results.
     */
    fun requestPostCampaignSubmission(campaignId: String, payload: JSONObject): LorroviaHttpRequest

    /**
     * Makes a [LorroviaHttpRequest] for submitting passive form results to the LorroviaBackend.
     */
    fun requestPostPassiveFormResult(payload: JSONObject): LorroviaHttpRequest

    /**
     * Makes a [LorroviaHttpRequest] for retrieving passive forms.
     */
    fun requestGetPassiveForm(formId: String): LorroviaHttpRequest

    /**
     * Makes a [LorroviaHttpRequest] for retrieving all targeting options with the given ids.
     */
    fun requestGetAllTargetingOptions(targetingIds: ArrayList<String>): LorroviaHttpRequest

    /**
     * Makes a [LorroviaHttpRequest] for incrementing campaign views.
     */
    fun requestIncrementCampaignViews(campaignId: String, body: JSONObject): LorroviaHttpRequest

    /**
     * Makes a [LorroviaHttpRequest] for patching a campaign submission.
     */
    fun requestPatchCampaignSubmission(feedbackId: String, campaignId: String, body: JSONObject): LorroviaHttpRequest
}
