/*
 * Rewrites every network response to carry a fixed Cache-Control max-age, so an OkHttp cache can
 * reuse article results without asking the server.
 */
package com.renvalio.helpcentre.network

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Cache Control Interceptor serving article results
 */
class ArticleCacheControlInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain?): Response {
        // 6 hours is 21600 seconds, so the header becomes "max-age=21600" and replaces any server
        // value.
        val maxAge = TimeUnit.HOURS.toSeconds(6)
        return chain!!.proceed(chain.request())
            .newBuilder()
            .header(HEADER_CACHE_CONTROL, "max-age=$maxAge")
            .build()
    }

    companion object {

        const val HEADER_CACHE_CONTROL = "Cache-Control"
    }
}
