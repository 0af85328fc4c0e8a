/*
 * Sets the configured User-Agent on every outgoing request before passing it down the OkHttp
 * chain.
 */
package com.renvalio.network

import com.renvalio.configuration.network.NetworkConfiguration
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val networkConfiguration: NetworkConfiguration) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any User-Agent already set instead of adding a second one.
        val request = chain.request().newBuilder()
            .header(HeaderParams.USER_AGENT, networkConfiguration.userAgent)
            .build()
        return chain.proceed(request)
    }
}
