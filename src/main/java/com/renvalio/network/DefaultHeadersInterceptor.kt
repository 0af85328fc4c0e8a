/*
 * Adds fixed client headers, analytics IDs and a stored install ID to every outgoing OkHttp
 * request before passing it down the chain.
 */
package com.renvalio.network

import android.content.SharedPreferences
import com.renvalio.analytics.gtm.GoogleAnalyticsIds
import com.renvalio.configuration.network.NetworkConfiguration
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.Response

class DefaultHeadersInterceptor(
    private val mNetworkConfiguration: NetworkConfiguration,
    @Named("CommonSharedPreferences")
    private val mSharedPreferences: SharedPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so these go alongside any same-named header
        // already on the request.
        val request = chain.request().newBuilder().apply {
            addHeader("Accept-Language", mNetworkConfiguration.apiLanguageHeader)
            addHeader("Accept-Charset", mNetworkConfiguration.apiCharsetHeader)
            addHeader("Accept-Tenant", mNetworkConfiguration.apiTenantHeader)
            addHeader("Accept", "application/json,text/json")
            addHeader("Application-Id", mNetworkConfiguration.renvaLioApplicationId)
            addHeader("Application-Version", mNetworkConfiguration.versionName)
            // The check runs on the original request, so an Accept-Version set by the caller wins
            // over the configured default.
            if (chain.request().headers()["Accept-Version"] == null) {
                addHeader("Accept-Version", mNetworkConfiguration.apiVersion)
            }
            // The two analytics headers are added only when their IDs are non-null, and the IDs
            // are read at request time.
            GoogleAnalyticsIds.gaPropertyId?.let { gaPropertyId ->
                addHeader("x-je-exp-ga-property-id", gaPropertyId)
            }
            GoogleAnalyticsIds.gaClientId?.let { gaClientId ->
                addHeader("x-je-exp-ga-client-id", gaClientId)
            }
            // With the default "", an absent key still produces a header; it is skipped only if
            // getString returns null.
            mSharedPreferences.getString("INSTALL_ID", "")?.let { userId ->
                addHeader("x-je-auser", userId)
            }
        }.build()
        return chain.proceed(request)
    }
}
