// Stand-in for the SDK's campaign submitter: posts a campaign form's answers and closes the form.
package com.lorrovia.sdk.ubform.sdk.campaign

import android.content.Context
import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.utils.PayloadGenerator
import com.lorrovia.sdk.ubform.utils.ext.sendCloseFormBroadcast
import org.json.JSONObject

class CampaignSubmissionManager(
    private val context: Context,
    private val service: CampaignService,
    private val payloadGenerator: PayloadGenerator,
    private val appInfo: AppInfo
) {
    fun submit(campaignId: String, answers: JSONObject, variables: Map<String, Any>) {
        service.submitCampaign(campaignId, payloadGenerator.generatePayload(appInfo, answers, variables, null))
        context.sendCloseFormBroadcast(FormType.CAMPAIGN, FeedbackResult(campaignId, answers.toString()))
    }
}
