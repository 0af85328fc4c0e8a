/*
 * Sends SDK HTTP requests through a Volley queue. execute converts each request with the adapter,
 * attaches a retry policy chosen by HTTP method, and enqueues it so Volley runs it and reports to
 * the listener. The companion builds the queue, using a custom TLS socket factory on KitKat and
 * older.
 */
package com.lorrovia.sdk.ubform.net.http

import android.content.Context
import android.os.Build
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import com.lorrovia.sdk.ubform.net.TLSSocketFactory
import com.lorrovia.sdk.ubform.utils.LoggingUtils
import java.security.GeneralSecurityException

open class LorroviaInternalClient(private val requestQueue: RequestQueue, private val requestAdapter: LorroviaRequestAdapter) : LorroviaHttpClient {

    /**
     * With a backoff multiplier of 0 the timeout does not grow between attempts. Reads get a
     * single 10000 ms attempt, while writes get 20000 ms and one retry.
     */
    private var defaultRetries = 0
    private var backoffMultiplier = 0f
    private val defaultTimeout = 10000
    private val writeTimeout = 20000
    private val writeRetries = 1
    private val defaultRetryPolicy = DefaultRetryPolicy(defaultTimeout, defaultRetries, backoffMultiplier)
    private val writeRetryPolicy = DefaultRetryPolicy(writeTimeout, writeRetries, backoffMultiplier)

    private fun applyRetryPolicy(request: LorroviaInternalRequest, method: String) {
        // Compares against the enum names, so only the exact strings "PATCH" and "POST" get the
        // write policy. Any other method string, including lowercase "post", gets the default.
        if (method == LorroviaHttpRequestMethod.PATCH.name || method == LorroviaHttpRequestMethod.POST.name) {
            request.retryPolicy = writeRetryPolicy
        } else {
            request.retryPolicy = defaultRetryPolicy
        }
    }

    override fun execute(request: LorroviaHttpRequest, listener: LorroviaHttpListener) {
        try {
            val lorroviaVolleyRequest: LorroviaInternalRequest = requestAdapter.convertRequest(request, listener)
            applyRetryPolicy(lorroviaVolleyRequest, request.method)
            requestQueue.add(lorroviaVolleyRequest)
        } catch (e: CannotConvertRequestException) {
            LoggingUtils.logError("Could not convert request for lorrovia internal HTTP client")
        }
    }

    companion object {
        fun createRequestQueue(context: Context): RequestQueue {

            // KitKat and older get a HurlStack with TLSSocketFactory. If building that factory
            // throws GeneralSecurityException, a plain HurlStack is used instead.
            return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                val stack = try {
                    HurlStack(null, TLSSocketFactory())
                } catch (e: GeneralSecurityException) {
                    LoggingUtils.logError("Could not create new stack for TLS v1.2 ${e.message}")
                    HurlStack()
                }
                Volley.newRequestQueue(context, stack)
            } else {
                Volley.newRequestQueue(context)
            }

        }
    }

}
