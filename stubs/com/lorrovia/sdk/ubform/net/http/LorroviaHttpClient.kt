// Stand-in for the SDK's HTTP client interface, plus the call that turns its answer into a UbResponse.
package com.lorrovia.sdk.ubform.net.http

import com.lorrovia.sdk.ubform.response.UbResponse

interface LorroviaHttpClient {
    fun execute(request: LorroviaHttpRequest, listener: LorroviaHttpListener)
}

fun LorroviaHttpClient.send(request: LorroviaHttpRequest, callback: (UbResponse<String>) -> Unit) =
    execute(request, object : LorroviaHttpListener {
        override fun onSuccess(response: LorroviaHttpResponse) = callback(UbResponse.Success(response.body ?: ""))

        override fun onFailure(response: LorroviaHttpResponse) = callback(UbResponse.Failure(response))
    })
