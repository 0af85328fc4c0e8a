// Stand-in for the SDK's passive-form backend calls: fetch a form, post its result.
package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.FormConfiguration
import com.lorrovia.sdk.ubform.net.PayloadPassiveForm
import com.lorrovia.sdk.ubform.net.RequestBuilderInterface
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpClient
import com.lorrovia.sdk.ubform.net.http.send
import com.lorrovia.sdk.ubform.response.UbResponse
import org.json.JSONObject

class PassiveFormService(
    private val client: LorroviaHttpClient,
    private val requestBuilder: RequestBuilderInterface,
    val formConfiguration: FormConfiguration
) {
    fun getPassiveForm(formId: String, callback: (UbResponse<String>) -> Unit) =
        client.send(requestBuilder.requestGetPassiveForm(formId), callback)

    fun submitPassiveForm(form: PayloadPassiveForm, callback: (UbResponse<String>) -> Unit) =
        client.send(requestBuilder.requestPostPassiveFormResult(JSONObject(form.toJsonString())), callback)
}
