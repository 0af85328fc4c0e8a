// Stand-in for the SDK's passive-form submission payload, also kept as JSON in the retry queue.
package com.lorrovia.sdk.ubform.net

import org.json.JSONException
import org.json.JSONObject

class PayloadPassiveForm(var id: String, val formId: String, val payload: JSONObject) {

    @Throws(JSONException::class)
    fun toJsonString(): String = JSONObject().put("id", id).put("formId", formId).put("payload", payload).toString()

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJsonString(json: String): PayloadPassiveForm {
            val jsonObject = JSONObject(json)
            return PayloadPassiveForm(jsonObject.getString("id"), jsonObject.getString("formId"), jsonObject.getJSONObject("payload"))
        }
    }
}
