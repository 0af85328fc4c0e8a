/*
 * Builds the Retrofit client for article JSON from the shared OkHttp client, pointed at the
 * configured article base URL and parsed with Gson.
 */
package com.renvalio.helpcentre.network

import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * API service for getting all articles from a json file
 */
class ArticleApiService(
    private val okHttpClient: OkHttpClient,
    private val helpCentreConfiguration: HelpCentreConfiguration
) {

    /**
     * Each read builds a new Retrofit instance and OkHttp client, so callers should keep the
     * returned API rather than read this repeatedly.
     */
    val default: ArticleApi
        get() = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                okHttpClient
                    .newBuilder()
                    .apply {
                        // Drops application interceptors copied from the shared client; the
                        // original client keeps them.
                        interceptors().clear()
                        // As a network interceptor, it rewrites headers before OkHttp's cache sees
                        // the response.
                        networkInterceptors().add(ArticleCacheControlInterceptor())
                    }
                    .build()
            )
            .baseUrl(helpCentreConfiguration.currentNetworkConfig.zendeskArticleUrl)
            .build()
            .create(ArticleApi::class.java)
}
