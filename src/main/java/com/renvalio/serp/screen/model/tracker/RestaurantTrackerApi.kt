/*
 * Posts a restaurant selection event to a tracking endpoint without blocking, building the URL
 * from network configuration and logging any failure. sendSelectionEvent enqueues the Retrofit
 * call and returns at once; a response is ignored, and only onFailure reaches handleException.
 * Every failure is first recorded as a handled exception, then network and parsing errors get a
 * tagged log line.
 */
package com.renvalio.serp.screen.model.tracker

import com.google.gson.JsonSyntaxException
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.ExceptionLog
import com.renvalio.logging.Logger
import java.io.EOFException
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class RestaurantTrackerApi @Inject constructor(
    private val networkConfiguration: NetworkConfiguration,
    private val apiService: RestaurantTrackerApiService,
    private val kirkLogger: Kirk
) {

    /**
     * Unrecognised errors are also logged in full and reported through logException, on top of the
     * handled-exception report made first.
     */
    private fun handleException(e: Throwable) {
        kirkLogger.logHandledException(ExceptionLog(e))
        when (e) {
            is HttpException, is UnknownHostException, is JsonSyntaxException -> {
                Logger.e("$TAG: \n Restaurant tracking exception $e")
            }

            is EOFException -> {
                Logger.e("$TAG: \n No response body $e")
            }

            else -> {
                Logger.e(e.toString())
                kirkLogger.logException(ExceptionLog(e))
            }
        }
    }

    fun sendSelectionEvent(restaurantId: Long, data: RestaurantTrackerEvent) {
        val apiTenantHeader = networkConfiguration.apiTenantHeader
        // For example, tenant header "abc" and restaurantId 42 give
        // "<restaurantTrackUrl>/restaurants/abc/42/menu-views".
        val url = "${networkConfiguration.restaurantTrackUrl}/restaurants/$apiTenantHeader/$restaurantId/menu-views"
        apiService.sendSelectEvent(url, data).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) = handleException(t)
            override fun onResponse(call: Call<Void>, response: Response<Void>) = Unit
        })
    }

    companion object {
        private const val TAG = "RestaurantTrackerApi"
    }
}
