/*
 * Dagger module that builds the orders network stack: a Retrofit-generated
 * OrderOrchestratorService, one shared network Executor, and an OrdersRepository wired from those
 * together with the connectivity, auth and crash logging objects taken from the graph.
 */
package com.renvalio.ordersapi.di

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
object OrdersApiModule {

    /**
     * Created on first use and held by the module object, so every injection of Executor gets the
     * same pool of three threads.
     */
    private val networkExecutor: Executor by lazy { Executors.newFixedThreadPool(3) }

    @Provides
    @JvmStatic
    internal fun provideNetworkExecutor(): Executor {
        return networkExecutor
    }

    @Provides
    @JvmStatic
    internal fun provideOrderorchestratorService(retrofit: Retrofit): OrderOrchestratorService {
        // Retrofit generates the implementation from the annotations on the
        // OrderOrchestratorService interface, using the Retrofit instance the graph supplies.
        return retrofit.create(OrderOrchestratorService::class.java)
    }


    @Provides
    @JvmStatic
    internal fun provideOrdersRepository(orderOrchestratorService: OrderOrchestratorService,
                                         networkExecutor: Executor,
                                         connectivityChecker: ConnectivityChecker,
                                         authStateProvider: AuthStateProvider,
                                         crashLogger: CrashLogger): OrdersRepository {
        // DefaultCoroutineContexts is passed directly instead of being injected.
        return OrdersRepository(orderOrchestratorService, networkExecutor, connectivityChecker, authStateProvider, crashLogger, DefaultCoroutineContexts)
    }


}
