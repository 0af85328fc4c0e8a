// Stand-in for the SDK's HTTP result listener.
package com.lorrovia.sdk.ubform.net.http

interface LorroviaHttpListener {
    fun onSuccess(response: LorroviaHttpResponse)
    fun onFailure(response: LorroviaHttpResponse)
}
