// Stand-in for the SDK's request-builder callback: gives the request builder the feedback backend's root URL.
package com.lorrovia.sdk.ubform

class LorroviaRequestBuilderCallback {
    fun baseUrl(): String = "http://localhost:9999/lorrovia"
}
