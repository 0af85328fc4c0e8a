/*
 * Retrofit declarations for the consumer help service. Customisation calls use fixed paths
 * relative to the base URL, while the @Url methods call whatever URL the caller passes, which is
 * how server-driven flow steps are reached.
 */
package com.renvalio.helpcentre.network

import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.ConsumeHelpApiFlowResponse
import com.renvalio.helpcentre.model.consumerhelp.Customisation
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Consumer help API: customisation of the help screens and the server-driven help flows, whose
 * step URLs come from the server.
 */
interface ConsumerHelpApi {

    /**
     * Retrofit drops a query parameter whose value is null, so any of the three may be absent from
     * the request.
     */
    @GET("customisation")
    fun customisation(
        @Query("orderId") orderId: String?,
        @Query("correlationId") correlationId: String?,
        @Query("message") message: String?
    ): Call<Customisation>

    /**
     * Returns a Deferred, which Retrofit can only produce with a call adapter for Deferred; the
     * other methods return Call.
     */
    @GET("articles/{articleId}/customisation")
    fun getArticleActions(@Path("articleId") articleId: Long): Deferred<Customisation>

    @GET
    fun getDeferredAction(@Url url: String): Call<Action>

    /**
     * A relative url resolves against the base URL and an absolute one replaces it. Each map entry
     * becomes one query parameter.
     */
    @GET
    fun get(@Url url: String, @QueryMap parameters: Map<String, Any>): Call<ConsumeHelpApiFlowResponse>

    @POST
    fun post(@Url url: String, @QueryMap parameters: Map<String, Any>): Call<ConsumeHelpApiFlowResponse>

    @POST
    fun post(
        @Url url: String,
        @QueryMap parameters: Map<String, Any>,
        @Body data: Map<String, Any>
    ): Call<ConsumeHelpApiFlowResponse>
}
