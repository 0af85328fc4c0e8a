/*
 * Declares the cross-sell recommendation call and builds its client. create makes a separate
 * Retrofit instance on the given OkHttp client, with Gson conversion, coroutine Deferred results
 * and the base URL taken from the configuration's crossSellUrl. Callers await the Deferred to get
 * the whole Response, so the HTTP status stays visible alongside the parsed CrossSell body.
 */
package com.renvalio.menu.network.api

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.menu.network.model.CrossSell
import com.renvalio.menu.network.model.CrossSellBody
import kotlinx.coroutines.Deferred
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface CrossSellService {

    /**
     * The tenant fills the path segment, the body is serialised to JSON by Gson, and the variants
     * string is sent as a request header.
     */
    @POST("recommendations/{tenant}/basketproducts")
    fun getCrossSellItems(
        @Header("x-je-exp-xsell-basket-app-android") variants: String,
        @Path("tenant") tenant: String,
        @Body crossSellBody: CrossSellBody
    ): Deferred<Response<CrossSell>>

    companion object {
        fun create(
            client: OkHttpClient,
            networkConfiguration: NetworkConfiguration
        ): CrossSellService {

            val retrofit = Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(networkConfiguration.crossSellUrl)
                .build()

            return retrofit.create(CrossSellService::class.java)
        }
    }
}
