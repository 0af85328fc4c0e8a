/*
 * Adds a user agent header and an anonymous user header carrying the installation id to every
 * request passing through, replacing any earlier value of either header.
 */
package com.renvalio.helpcentre.network

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.network.HeaderParams
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Identifies the app and its installation to the consumer help API.
 */
class ConsumerHelpApiInterceptor(
    private val networkConfiguration: NetworkConfiguration,
    private val renvaLioPreferences: RenvaLioPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // A missing installation id is sent as an empty header value rather than leaving the
        // header out.
        val request = chain.request().newBuilder()
            .header(HeaderParams.USER_AGENT, networkConfiguration.userAgent)
            .header(HeaderParams.ANONYMOUS_USER, renvaLioPreferences.installationId.orEmpty())
            .build()
        return chain.proceed(request)
    }
}
