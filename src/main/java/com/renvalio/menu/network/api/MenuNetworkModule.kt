/*
 * Dagger module that creates the menu service from an injected Retrofit instance, so the base URL
 * and converters come from that instance.
 */
package com.renvalio.menu.network.api

import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
internal object MenuNetworkModule {

    @Provides
    @JvmStatic
    internal fun providesMenuService(retrofit: Retrofit): MenuService =
        retrofit.create(MenuService::class.java)
}
