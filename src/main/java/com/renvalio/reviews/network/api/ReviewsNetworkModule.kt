/*
 * Dagger module that binds one shared Executor for paging fetches and builds the ReviewsService
 * from an injected Retrofit instance.
 */
package com.renvalio.reviews.network.api

import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
object ReviewsNetworkModule {

    /**
     * Created on first use and then reused, so every injection gets the same three-thread pool.
     */
    private val networkExecutor: Executor by lazy { Executors.newFixedThreadPool(3) }

    @Provides
    @JvmStatic
    internal fun providesNetworkExecutor(): Executor {
        return networkExecutor
    }

    @Provides
    @JvmStatic
    internal fun providesReviewsService(retrofit: Retrofit): ReviewsService {
        return retrofit.create(ReviewsService::class.java)
    }
}
