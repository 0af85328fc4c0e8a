// Stand-in for the SDK's passive-form manager: loads a form with its screenshot and hands its answers on.
package com.lorrovia.sdk.ubform.sdk.passiveForm

import android.graphics.Bitmap
import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.LorroviaFormCallback
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.sdk.form.FormClient
import com.lorrovia.sdk.ubform.sdk.form.FormFragment
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme
import org.json.JSONObject
import java.io.File

internal class PassiveFormManager(
    private val screenshotFile: File,
    private val store: PassiveFormStore,
    private val submissionManager: PassiveSubmissionManager,
    private val appInfo: AppInfo
) {
    private var screenshot: File? = null

    fun preloadForms(formIds: List<String>) = formIds.forEach { store.getForm(it) {} }

    fun loadForm(formId: String, screenshot: Bitmap?, theme: LorroviaTheme, callback: LorroviaFormCallback) {
        this.screenshot = screenshot?.let { bitmap ->
            screenshotFile.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            screenshotFile
        }
        store.getForm(formId) { json ->
            if (json == null) {
                callback.formLoadFail()
            } else {
                val form = JSONObject(json)
                if (!form.has("title")) form.put("title", appInfo.name)
                callback.mainButtonTextUpdated(form.optString("button", null))
                callback.formLoadSuccess(FormClient(FormFragment.newInstance(FormType.PASSIVE_FEEDBACK, formId, form, theme)))
            }
        }
    }

    fun submitForm(formId: String, answers: JSONObject) =
        submissionManager.submit(formId, answers, LorroviaInternal.instance.customVariables, screenshot)
}
