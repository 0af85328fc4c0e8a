/*
 * Retrofit endpoints that read and update the current consumer's communication preferences. Each
 * call returns a Deferred that is awaited from a coroutine.
 */
package com.renvalio.user.preferences.api.service

import com.renvalio.user.preferences.api.model.IntlPreferenceResponse

import kotlin.Unit

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface IntlUserPreferenceService {

    @Headers("Requires-Bearer-Auth: true")
    @GET("/consumer/me/communication-preferences")
    fun getUserPreferences(): Deferred<IntlPreferenceResponse>

    /**
     * The update posts the same model type that the GET returns, so a fetched response can be
     * edited and sent back.
     */
    @Headers("Requires-Bearer-Auth: true")
    @POST("/consumer/me/communication-preferences/update")
    fun setUserPreferences(
        @Body requestBody: IntlPreferenceResponse
    ): Deferred<Unit>
}
