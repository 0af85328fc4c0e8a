/*
 * Watches responses for experiment headers and logs a tracking event for each one that matches an
 * experiment stored in shared preferences. intercept sends the request first, then scans the
 * response headers, skipping the active-experiments endpoint itself. Each prefixed header that is
 * not marked not_applied goes to logExperimentUsed, which compares it against every stored
 * colon-separated entry. The response is returned unchanged.
 */
package com.renvalio.network

import android.content.SharedPreferences
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Named

private const val EXPERIMENT_TRACK_TYPE = "ExperimentV2"
private const val EXPERIMENT_FROM_EXP = "experiment_api"
/**
 * Response header names starting with this prefix carry an experiment name after it, and the
 * header value is the variant.
 */
private const val EXPERIMENT_HEADER_PREFIX = "x-je-exp-"
private const val VALUE_PREFIX_NOT_APPLIED = "not_applied"
private const val EXPERIMENT_ACTIVE_ENDPOINT = "experiments/active"

class ExperimentsUsedResponseInterceptor(
    @Named("CommonSharedPreferences")
    private val sharedPreferences: SharedPreferences,
    private val eventLogger: EventLogger
) : Interceptor {

    /**
     * Logs one event per stored entry whose normalized key is a substring of experimentName;
     * entries without a colon are ignored. Example: the entry "menu-a:x:y:7:3" splits into five
     * parts and its key normalizes to "menu". A header experiment "menu_test" then logs 7 as
     * experiment_id and experiment_parent, and 3 as experiment_version.
     */
    private fun logExperimentUsed(experimentName: String, variantName: String) {
        val requestedExperiments =
            sharedPreferences.getStringSet("ExperimentsForInterceptor", HashSet())!!
        for (requestedExperiment in requestedExperiments) {
            if (requestedExperiment.contains(":")) {
                var normalizedExperimentKey: String
                // The entry needs at least five parts after trailing empty ones are dropped, or
                // index 3 or 4 throws.
                val exKey = requestedExperiment.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                normalizedExperimentKey = exKey[0]
                val activeVersion = exKey[3]
                val activeExpVariantId = exKey[4]
                if (exKey[0].contains("-")
                ) normalizedExperimentKey =
                    exKey[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                if (experimentName.contains(normalizedExperimentKey)) eventLogger.logEvent(
                    TrackingEvent.builder().setType(EXPERIMENT_TRACK_TYPE)
                        .addData("experiment_name", experimentName)
                        .addData("experiment_variant_name", variantName)
                        .addData("experiment_id", activeVersion)
                        .addData("experiment_parent", activeVersion)
                        .addData("experiment_version", activeExpVariantId)
                        .addData("experiment_variant_id", "")
                        .addData("experiment_platform", EXPERIMENT_FROM_EXP)
                        .build()
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val path = request.url().encodedPath()
        // Paths containing experiments/active are passed through without logging.
        if (!path.contains(EXPERIMENT_ACTIVE_ENDPOINT)) {
            with(response.headers()) {
                for (i in 0 until size()) {
                    val name = name(i)
                    val value = value(i)
                    if (name.startsWith(EXPERIMENT_HEADER_PREFIX) && !value.contains(
                            VALUE_PREFIX_NOT_APPLIED
                        )
                    ) {
                        logExperimentUsed(
                            name.replace(EXPERIMENT_HEADER_PREFIX, ""),
                            value
                        )
                    }
                }
            }
        }
        return response
    }
}
