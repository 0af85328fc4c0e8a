/*
 * Supplies the orders API objects for the deep-link graph. The service comes from Retrofit, and
 * the Executor is one shared pool. The OrdersRepository is built from these plus the app-level
 * connectivity, auth and crash-logging dependencies. The repository receives
 * DefaultCoroutineContexts directly rather than through injection.
 */
package com.renvalio.links.di

import com.renvalio.configuration.coroutines.DefaultCoroutineContexts
import com.renvalio.logging.CrashLogger
import com.renvalio.network.AuthStateProvider
import com.renvalio.ordersapi.repository.OrdersRepository
import com.renvalio.ordersapi.service.OrderOrchestratorService
import com.renvalio.utilities.ConnectivityChecker

import dagger.Module
import dagger.Provides

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

@Module
internal object OrdersApiModule {

    /**
     * Created on first access and held by this object for the life of the process, so every
     * component built with this module reuses the same pool.
     */
    private val networkExecutor: Executor by lazy { Executors.newFixedThreadPool(3) }

    @Provides
    @JvmStatic
    internal fun provideOrderOrchestratorService(retrofit: Retrofit): OrderOrchestratorService =
        retrofit.create(OrderOrchestratorService::class.java)

    /**
     * Every injection point that asks for an Executor shares one pool of three threads.
     */
    @Provides
    @JvmStatic
    internal fun provideNetworkExecutor(): Executor = networkExecutor

    /**
     * This provider has no scope annotation, so Dagger builds a new OrdersRepository for each
     * place that requests one.
     */
    @Provides
    @JvmStatic
    internal fun provideOrdersRepository(
        orderOrchestratorService: OrderOrchestratorService,
        networkExecutor: Executor,
        connectivityChecker: ConnectivityChecker,
        authStateProvider: AuthStateProvider,
        crashLogger: CrashLogger
    ) = OrdersRepository(
        orderOrchestratorService,
        networkExecutor,
        connectivityChecker,
        authStateProvider,
        crashLogger,
        DefaultCoroutineContexts
    )
}
