/*
 * Fetches the signed-in user's Facebook email with a blocking Graph API "me" request that asks
 * only for the email field and uses the SDK's current access token. Any failure gives an empty
 * string.
 */
package com.renvalio.authorization.api.store

import android.os.Bundle
import androidx.annotation.WorkerThread
import com.facebook.AccessToken
import com.facebook.GraphRequest
import org.json.JSONException
import org.json.JSONObject

class FBGraphHelper {
    @WorkerThread
    fun getFacebookEmail(): String {
        val request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), null)
        val params = Bundle()
        params.putString("fields", "email")
        request.parameters = params

        val response = try {
            // executeAndWait blocks the calling thread, which is why the method is marked as
            // worker-thread only. Any exception thrown here becomes an empty string.
            request.executeAndWait()
        } catch (e: Exception) {
            return ""
        }

        return extractEmail(response.jsonObject)
    }

    private fun extractEmail(result: JSONObject?): String {
        // A null JSON body, or a body with no email field, also gives an empty string.
        return result?.let {
            try {
                result.getString(EMAIL)
            } catch (e: JSONException) {
                ""
            }
        } ?: ""
    }

    companion object {
        private const val EMAIL = "email"
    }
}
