/*
 * Wires the orders carousel for Dagger. It creates OrderOrchestratorService from Retrofit and
 * builds OrdersRepository from that service, a shared executor, the connectivity checker, the auth
 * state, the crash logger and DefaultCoroutineContexts. Because this is an object with @JvmStatic
 * providers, Dagger calls them without a module instance.
 */
package com.renvalio.orders.carousel.di

import android.app.Application
import com.renvalio.configuration.coroutines.DefaultCoroutineContexts
import com.renvalio.logging.CrashLogger
import com.renvalio.network.AuthStateProvider
import com.renvalio.orders.carousel.EnvironmentInfo
import com.renvalio.orders.carousel.OrdersCardProductsFormatter
import com.renvalio.orders.carousel.R
import com.renvalio.ordersapi.repository.OrdersRepository
import com.renvalio.ordersapi.service.OrderOrchestratorService
import com.renvalio.utilities.ConnectivityChecker
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import retrofit2.Retrofit

@Module
object OrdersCarouselModule {

    /**
     * Created on the first request and then returned by every provideNetworkExecutor call, so all
     * repositories built here share one pool of three threads.
     */
    private val networkExecutor: Executor by lazy { Executors.newFixedThreadPool(3) }

    @Provides
    @JvmStatic
    internal fun provideEnvironmentInfo(): EnvironmentInfo = EnvironmentInfo()

    @Provides
    @JvmStatic
    internal fun provideNetworkExecutor(): Executor = networkExecutor

    @Provides
    @JvmStatic
    internal fun provideOrderorchestratorService(retrofit: Retrofit): OrderOrchestratorService =
        retrofit.create(OrderOrchestratorService::class.java)

    @Provides
    @JvmStatic
    internal fun provideOrdersRepository(
        orderOrchestratorService: OrderOrchestratorService,
        networkExecutor: Executor,
        connectivityChecker: ConnectivityChecker,
        authStateProvider: AuthStateProvider,
        crashLogger: CrashLogger
    ): OrdersRepository = OrdersRepository(
        orderOrchestratorService, networkExecutor, connectivityChecker, authStateProvider, crashLogger, DefaultCoroutineContexts
    )

    @Provides
    @JvmStatic
    internal fun providesOrderCardProductsFormatterParams(application: Application): OrdersCardProductsFormatter.Params =
        OrdersCardProductsFormatter.Params(application.getString(R.string.orders_card_products_separator), 2)
}
