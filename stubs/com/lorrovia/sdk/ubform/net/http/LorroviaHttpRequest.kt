// Stand-in for the SDK's HTTP request; method holds a LorroviaHttpRequestMethod name.
package com.lorrovia.sdk.ubform.net.http

class LorroviaHttpRequest(val url: String, val method: String, val headers: Map<String, String>, val body: String?)
