package com.renvalio.helpcentre.network

import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds Direct Line clients: the default one authorised with the configured secret, and one per
 * conversation token.
 */
class BotApiHolder(
    private val okHttpClient: OkHttpClient,
    private val helpCentreConfiguration: HelpCentreConfiguration
) {

    /**
     * Builds a new client on every call. The token and base URL are read from the current network
     * config each time.
     */
    fun getDefault(): BotApi = getBotApiWithToken(helpCentreConfiguration.currentNetworkConfig.botDirectLineToken)

    /**
     * Clearing the interceptors of newBuilder() changes only the returned client; okHttpClient
     * keeps its own. header() replaces any Authorization header already on the request.
     */
    fun getBotApiWithToken(token: String): BotApi = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(
            okHttpClient.newBuilder()
                .apply {
                    // The app's own headers and authorisation are not sent to the bot service.
                    interceptors().clear()
                    addInterceptor { chain ->
                        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
                    }
                }
                .build()
        )
        .baseUrl(helpCentreConfiguration.currentNetworkConfig.botDirectLineUrl)
        .build()
        .create(BotApi::class.java)
}
