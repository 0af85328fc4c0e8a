/*
 * Dagger module that supplies the cross-sell service, built from the shared OkHttp client and the
 * network configuration.
 */
package com.renvalio.menu.network.api

import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.di.FeatureScope
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient

@Module
internal object CrossSellNetworkModule {

    /**
     * JvmStatic gives Dagger's generated code a static method to call on this object.
     */
    @JvmStatic
    @FeatureScope
    @Provides
    internal fun providesCrossSellService(
        okHttpClient: OkHttpClient,
        networkConfiguration: NetworkConfiguration
    ): CrossSellService =
        CrossSellService.create(okHttpClient, networkConfiguration)
}
