/*
 * Builds a fresh OrdersHistoryDataSource each time the paging library calls create, and publishes
 * it through sourceLiveData. Observers can then reach the current source's pagingNetworkState and
 * retryFailedCall after every new source is created.
 */
package com.renvalio.ordersapi.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.renvalio.logging.CrashLogger
import com.renvalio.network.AuthStateProvider
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.service.OrderOrchestratorService
import com.renvalio.utilities.ConnectivityChecker
import java.util.concurrent.Executor

class OrdersHistoryDataSourceFactory(private val orderOrchestratorService: OrderOrchestratorService,
                                     private val networkExecutor: Executor,
                                     private val crashLogger: CrashLogger,
                                     private val connectivityChecker: ConnectivityChecker,
                                     private val authStateProvider: AuthStateProvider)
    : DataSource.Factory<String, Order>() {

    val sourceLiveData = MutableLiveData<OrdersHistoryDataSource>()
    override fun create(): DataSource<String, Order> {
        // The data source takes connectivityChecker before networkExecutor, the reverse of this
        // factory's constructor order.
        val source = OrdersHistoryDataSource(orderOrchestratorService,
                connectivityChecker, networkExecutor, crashLogger, authStateProvider)
        // postValue delivers asynchronously, so observers may see the new source only after create
        // has returned it.
        sourceLiveData.postValue(source)
        return source
    }
}
