// Stand-in for the SDK's HTTP helper: the headers that name the host app on every backend request.
package com.lorrovia.sdk.ubform.net.http

import com.lorrovia.sdk.ubform.AppInfo

class HttpRequestHelper(private val appInfo: AppInfo, private val appId: String?) {
    fun headers(): Map<String, String> = mapOf(
        "Accept" to "application/json",
        "X-Lorrovia-App-Id" to (appId ?: ""),
        "User-Agent" to "${appInfo.name}/${appInfo.version}"
    )
}
