// Stand-in for the SDK's HTTP methods.
package com.lorrovia.sdk.ubform.net.http

enum class LorroviaHttpRequestMethod {
    GET,
    POST,
    PATCH
}
