// Stand-in for the SDK's passive-form submitter: posts the answers, queues them for a retry when that fails.
package com.lorrovia.sdk.ubform.sdk.passiveForm

import android.content.Context
import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.db.RetryQueueDB
import com.lorrovia.sdk.ubform.net.FeedbackResubmissionService
import com.lorrovia.sdk.ubform.net.PayloadPassiveForm
import com.lorrovia.sdk.ubform.response.UbResponse
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.utils.PayloadGenerator
import com.lorrovia.sdk.ubform.utils.ext.sendCloseFormBroadcast
import org.json.JSONObject
import java.io.File
import java.util.UUID

class PassiveSubmissionManager(
    private val context: Context,
    private val service: PassiveFormService,
    private val payloadGenerator: PayloadGenerator,
    private val appInfo: AppInfo,
    private val retryQueue: RetryQueueDB,
    private val resubmissionService: FeedbackResubmissionService
) {
    fun submit(formId: String, answers: JSONObject, variables: Map<String, Any>, screenshot: File?) {
        val form = PayloadPassiveForm(UUID.randomUUID().toString(), formId,
            payloadGenerator.generatePayload(appInfo, answers, variables, screenshot))
        service.submitPassiveForm(form) { response ->
            if (response is UbResponse.Failure) {
                retryQueue.add(form)
                resubmissionService.startSubmissionService(context)
            }
        }
        context.sendCloseFormBroadcast(FormType.PASSIVE_FEEDBACK, FeedbackResult(formId, answers.toString()))
    }
}
