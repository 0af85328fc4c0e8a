/*
 * Captures a Retrofit response's raw WWW-Authenticate header value; parse returns null when that
 * header is absent, and the 401 handling relies on this.
 */
package com.renvalio.authorization.api.authorize

import retrofit2.Response

class WWWAuthHeader {

    lateinit var schemeAndUrl: String // WWW-Authenticate: schemeAndUrl

    companion object {

        fun <T> parse(response: Response<T>): WWWAuthHeader? = with(response.headers()) {
            get("WWW-Authenticate")?.let {
                WWWAuthHeader().apply {
                    schemeAndUrl = it
                }
            }
        }
    }
}
