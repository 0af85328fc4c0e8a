/*
 * Fetches restaurants for an SEO name through Retrofit and hands back a LiveData at once, before
 * the request finishes. GetSeoCallback later fills it with a DataWrapper holding either the
 * restaurant list or an error, and reports each error to the crash logger.
 */
package com.renvalio.reviews.repository

import androidx.lifecycle.MutableLiveData

import com.renvalio.logging.CrashLogger
import com.renvalio.reviews.model.SeoRestaurant
import com.renvalio.reviews.model.SeoRestaurantResponse
import com.renvalio.reviews.network.api.ReviewsService
import com.renvalio.utilities.livedata.DataWrapper

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SeoRestaurantsDataRepository @Inject constructor(
        private val reviewsService: ReviewsService,
        private val crashLogger: CrashLogger ) {

    /**
     * Each call returns a fresh LiveData that stays empty until the enqueued callback sets a
     * value, so observers must wait for the asynchronous result.
     */
    fun getSeoNameData(seoName: String): MutableLiveData<DataWrapper<List<SeoRestaurant>>> {
        val data = MutableLiveData<DataWrapper<List<SeoRestaurant>>>()

        reviewsService.getRestaurantBySeoName(seoName).enqueue(GetSeoCallback(data, crashLogger))

        return data
    }

    open class GetSeoCallback(
        val data: MutableLiveData<DataWrapper<List<SeoRestaurant>>>,
        val crashLogger: CrashLogger
    ) : Callback<SeoRestaurantResponse> {
        override fun onFailure(call: Call<SeoRestaurantResponse>?, t: Throwable?) {
            data.value = DataWrapper(null, t)
            crashLogger.logHandledException(t as Exception)
        }

        override fun onResponse(call: Call<SeoRestaurantResponse>, response: Response<SeoRestaurantResponse>) {
            if (response.isSuccessful) {
                // If the body is missing, the result is a DataWrapper whose data and error are
                // both null.
                data.value = DataWrapper(response.body()?.restaurants, null)
            } else {
                // Non-2xx statuses become an Exception built from the response's string form, so
                // they take the same error path as network failures.
                val exception = Exception(response.toString())
                data.value = DataWrapper(null, exception)
                crashLogger.logHandledException(exception)
            }
        }
    }
}
