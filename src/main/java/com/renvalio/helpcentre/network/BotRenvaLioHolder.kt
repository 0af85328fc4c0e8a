/*
 * Creates the Retrofit client for the availability service from a caller-supplied OkHttpClient and
 * the current network config's bot URL.
 */
package com.renvalio.helpcentre.network

import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object BotRenvaLioHolder {

    /**
     * Builds a new Retrofit instance on every call and uses the given client unchanged,
     * interceptors included.
     */
    fun getDefault(okHttpClient: OkHttpClient, helpCentreConfiguration: HelpCentreConfiguration): BotRenvaLioApi =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .baseUrl(helpCentreConfiguration.currentNetworkConfig.botRenvaLioUrl)
            .build()
            .create(BotRenvaLioApi::class.java)
}
