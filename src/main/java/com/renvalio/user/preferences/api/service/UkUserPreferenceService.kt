/*
 * Retrofit endpoints that read and replace the consumer's preferences. Each call returns a
 * Deferred that is awaited from a coroutine.
 */
package com.renvalio.user.preferences.api.service

import com.renvalio.user.preferences.api.model.UkPreferenceResponse

import kotlin.Unit

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface UkUserPreferenceService {

    @Headers("Requires-Bearer-Auth: true")
    @GET("/consumer/preferences")
    fun getUserPreferences(): Deferred<UkPreferenceResponse>

    /**
     * Reads and writes share one path and differ only by HTTP method; the request body reuses the
     * response model.
     */
    @Headers("Requires-Bearer-Auth: true")
    @POST("/consumer/preferences")
    fun setUserPreferences(
        @Body ukPreferenceResponse: UkPreferenceResponse
    ): Deferred<Unit>
}
