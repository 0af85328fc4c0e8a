// Stand-in for the SDK's adapter from LorroviaHttpRequest to a Volley request.
package com.lorrovia.sdk.ubform.net.http

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError

class LorroviaRequestAdapter {

    fun convertRequest(request: LorroviaHttpRequest, listener: LorroviaHttpListener): LorroviaInternalRequest {
        val method = when (request.method) {
            LorroviaHttpRequestMethod.GET.name -> Request.Method.GET
            LorroviaHttpRequestMethod.POST.name -> Request.Method.POST
            LorroviaHttpRequestMethod.PATCH.name -> Request.Method.PATCH
            else -> throw CannotConvertRequestException(request.method)
        }
        return object : LorroviaInternalRequest(method, request.url, Response.Listener { listener.onSuccess(it) },
            Response.ErrorListener { listener.onFailure(errorResponse(it)) }) {
            override fun getHeaders(): Map<String, String> = request.headers

            override fun getBody(): ByteArray? = request.body?.toByteArray(Charsets.UTF_8)

            override fun getBodyContentType() = "application/json; charset=utf-8"
        }
    }

    private fun errorResponse(volleyError: VolleyError) = object : LorroviaHttpResponse {
        override val statusCode = volleyError.networkResponse?.statusCode ?: 0
        override val headers = volleyError.networkResponse?.headers
        override val body = volleyError.networkResponse?.data?.toString(Charsets.UTF_8)
        override val error: String? = volleyError.message ?: volleyError.toString()
    }
}
