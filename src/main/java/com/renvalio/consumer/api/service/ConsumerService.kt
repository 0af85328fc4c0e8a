/*
 * Declares Retrofit HTTP calls that read the signed-in consumer's details and update marketing
 * preferences, each returning a Deferred Retrofit Response to await. The UK and international
 * markets use different detail paths and JSON shapes, read into UkConsumer and IntlConsumer. All
 * four calls carry a Requires-Bearer-Auth header.
 */
package com.renvalio.consumer.api.service

import com.renvalio.consumer.api.service.model.IntlConsumer
import com.renvalio.consumer.api.service.model.UkConsumer
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ConsumerService {

    @GET(USER_DETAILS_ENDPOINT_UK)
    @Headers("Requires-Bearer-Auth: true")
    fun getUserDetailsUkAsync(): Deferred<Response<UkConsumer>>

    @GET(USER_DETAILS_ENDPOINT_INTL)
    @Headers("Requires-Bearer-Auth: true")
    fun getUserDetailsIntlAsync(): Deferred<Response<IntlConsumer>>

    /**
     * Sends the flag as a form field named PreRegistrationOptOut, and the response body is left
     * untyped as Any.
     */
    @POST(OPT_OUT_PREFERENCE_ENDPOINT)
    @Headers("Requires-Bearer-Auth: true")
    @FormUrlEncoded
    fun updateMarketingUserPreOptOutPreferenceIntlAsync(
        @Field("PreRegistrationOptOut") preRegistrationOptOut: Boolean
    ): Deferred<Response<Any>>

    @POST(OPT_IN_PREFERENCE_ENDPOINT_INTL)
    @Headers("Requires-Bearer-Auth: true")
    @FormUrlEncoded
    fun updateMarketingUserOptInPreferenceIntlAsync(
        @Field("RegistrationOptIn") registrationOptIn: Boolean
    ): Deferred<Response<Any>>
}

/**
 * Because each path starts with a slash, Retrofit resolves it from the root of the base URL's
 * host.
 */
const val OPT_IN_PREFERENCE_ENDPOINT_INTL = "/consumer/me/optin"
const val OPT_OUT_PREFERENCE_ENDPOINT = "/consumer/me/preoptout"
const val USER_DETAILS_ENDPOINT_UK = "/consumer"
const val USER_DETAILS_ENDPOINT_INTL = "/consumer/me"
