// Stand-in for the SDK's payload generator: the JSON body of a form submission.
package com.lorrovia.sdk.ubform.utils

import android.util.Base64
import com.lorrovia.sdk.ubform.AppInfo
import org.json.JSONObject
import java.io.File

class PayloadGenerator {
    fun generatePayload(appInfo: AppInfo, answers: JSONObject, variables: Map<String, Any>, screenshot: File?): JSONObject {
        val payload = JSONObject()
            .put("appId", appInfo.appId)
            .put("appName", appInfo.name)
            .put("appVersion", appInfo.version)
            .put("answers", answers)
            .put("customVariables", JSONObject(variables))
        if (screenshot != null && screenshot.exists()) {
            payload.put("screenshot", Base64.encodeToString(screenshot.readBytes(), Base64.NO_WRAP))
        }
        return payload
    }
}
