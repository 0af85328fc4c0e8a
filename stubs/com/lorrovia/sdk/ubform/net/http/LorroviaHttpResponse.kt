// Stand-in for the SDK's HTTP response.
package com.lorrovia.sdk.ubform.net.http

interface LorroviaHttpResponse {
    val statusCode: Int
    val headers: Map<String, String>?
    val body: String?
    val error: String?
}
