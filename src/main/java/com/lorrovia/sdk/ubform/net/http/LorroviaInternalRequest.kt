/*
 * Volley request that reports every status outside 400–599 as success, with a UTF-8 body and no
 * error. Statuses 400–599 go to the error listener as a VolleyError.
 */
package com.lorrovia.sdk.ubform.net.http

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser

open class LorroviaInternalRequest(method: Int, url: String, var listener: Response.Listener<LorroviaHttpResponse>?, errorListener: Response.ErrorListener) : Request<LorroviaHttpResponse>(method, url, errorListener) {

    override fun parseNetworkResponse(networkResponse: NetworkResponse): Response<LorroviaHttpResponse> {
        // For example, 204 and 304 succeed, 404 and 503 fail, and 600 succeeds.
        if (networkResponse.statusCode < 400 || networkResponse.statusCode > 599) {

            val httpResponse = object : LorroviaHttpResponse {
                override val statusCode = networkResponse.statusCode
                override val headers = networkResponse.headers
                override val body = String(networkResponse.data, Charsets.UTF_8)
                override val error: String? = null
            }

            // Passing parsed cache headers lets Volley cache the response according to its
            // headers.
            return Response.success(httpResponse, HttpHeaderParser.parseCacheHeaders(networkResponse))
        }

        return Response.error(VolleyError(networkResponse))
    }

    override fun deliverResponse(response: LorroviaHttpResponse) {
        // The listener is a nullable var, so if it is null, successful responses are dropped
        // silently.
        listener?.onResponse(response)
    }
}
