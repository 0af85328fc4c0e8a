/*
 * Loads the user's order history page by page for the Android paging library. Each page is fetched
 * synchronously through a Retrofit call, and its orders go to the paging callbacks. loadInitial
 * asks for the first page with NO_TOKEN, and the pagination token from each response becomes the
 * key for the next loadAfter. A missing token ends the list. Progress and failures are published
 * through pagingNetworkState. Every failure path stores a closure that repeats the same load,
 * which retryFailedCall later runs on the network executor. A failed load never calls its
 * callback, so paging stalls until a retry succeeds.
 */
package com.renvalio.ordersapi.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.renvalio.error.cause.Cause
import com.renvalio.logging.CrashLogger
import com.renvalio.network.AuthStateProvider
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderHistoryResponse
import com.renvalio.ordersapi.service.OrderOrchestratorService
import com.renvalio.utilities.ConnectivityChecker
import java.io.IOException
import java.util.concurrent.Executor
import retrofit2.Response

/**
 * Serves both as the request key for the first page and as the value extractPaginationToken
 * returns when the server sends no usable token.
 */
const val NO_TOKEN = ""

class OrdersHistoryDataSource(
        private val orderOrchestratorService: OrderOrchestratorService,
        private val connectivityChecker: ConnectivityChecker,
        private val networkExecutor: Executor,
        private val crashLogger: CrashLogger,
        private val authStateProvider: AuthStateProvider
) : PageKeyedDataSource<String, Order>() {

    /**
     * Holds at most one retry, the one from the latest failure, and each successful load clears
     * it. After a success, retryFailedCall does nothing.
     */
    private var pendingRetry: (() -> Unit)? = null
    val pagingNetworkState: LiveData<PagingNetworkState> get() = mutablePagingNetworkState
    /**
     * postValue is used throughout so that state can be set from whatever thread runs a load.
     */
    private val mutablePagingNetworkState = MutableLiveData<PagingNetworkState>()

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, Order>) {
        // The loading state is posted before the checks, so observers see loading even when the
        // attempt fails at once.
        mutablePagingNetworkState.postValue(PagingNetworkState.loadingInitial())
        // Offline and logged-out checks run before any network call. Each records a retry of this
        // same loadInitial.
        if (!connectivityChecker.isConnectedToNetwork) {
            postErrorAndSetRetryInitial(params, callback, OrderCause.NO_INTERNET)
            return
        }

        if (!authStateProvider.isUserLoggedIn()) {
            postErrorAndSetRetryInitial(params, callback, OrderCause.NOT_LOGGED_IN_ORDER_HISTORY_PAGE)
            return
        }

        // execute() blocks the calling thread. Only IOException is caught below, so other
        // exceptions leave this method.
        val call = orderOrchestratorService.getOrdersHistory(NO_TOKEN)
        val orderHistoryResponse: Response<OrderHistoryResponse>

        try {
            orderHistoryResponse = call.execute()

            if (orderHistoryResponse.isSuccessful) {
                val orderHistory = orderHistoryResponse.body()?.orders
                // A successful status with no body or no orders list is treated as a server error,
                // not as an empty page.
                if (orderHistory == null) {
                    postErrorAndSetRetryInitial(params, callback, OrderCause.SERVER_ERROR_LOADING_ORDER_HISTORY)
                    crashLogger.logHandledException(Exception("Response was successful but body response was unexpected when trying to loadInitial OrderHistory"))
                    return
                }

                // One order lacking currentDueDate rejects the whole page. For example, 19 valid
                // orders plus one null date give BACKEND_ERROR, and none of the 20 are delivered.
                val hasNullDueDate =  orderHistory.any { it.statusInfo.currentDueDate == null }
                if (hasNullDueDate) {
                    postErrorAndSetRetryInitial(params, callback, OrderCause.BACKEND_ERROR)
                    crashLogger.logHandledException(Exception("Orders history: currentDueDate is coming null from backend"))
                    return
                }

                // Success is posted and the stale retry dropped before the data is handed to the
                // callback.
                mutablePagingNetworkState.postValue(PagingNetworkState.success())
                pendingRetry = null

                // An empty token becomes a null next key, which tells paging there are no more
                // pages. The previous key is NO_TOKEN, but loadBefore is empty, so earlier pages
                // are never fetched.
                val paginationToken = extractPaginationToken(orderHistoryResponse)
                if (paginationToken.isEmpty()) {
                    callback.onResult(orderHistory, NO_TOKEN, null)
                } else {
                    callback.onResult(orderHistory, NO_TOKEN, paginationToken)
                }

            } else {
                // Non-success responses and IOExceptions both map to
                // ERROR_LOADING_ORDER_HISTORY_PAGE. Only the logged message tells them apart.
                postErrorAndSetRetryInitial(params, callback, OrderCause.ERROR_LOADING_ORDER_HISTORY_PAGE)
                crashLogger.logHandledException(Exception("Response was unsuccessful when trying to loadInitial OrderHistory"))
            }
        } catch (ioException: IOException) {
            postErrorAndSetRetryInitial(params, callback, OrderCause.ERROR_LOADING_ORDER_HISTORY_PAGE)
            crashLogger.logHandledException(Exception("IOException trying to loadInitial OrderHistory"))
        }
    }

    /**
     * Mirrors loadInitial, but it requests params.key, the token from the previous page, and posts
     * its errors through errorAfter instead of errorInitial.
     */
    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, Order>) {
        mutablePagingNetworkState.postValue(PagingNetworkState.loadingAfter())
        if (!connectivityChecker.isConnectedToNetwork) {
            postErrorAndSetRetryAfter(params, callback, OrderCause.NO_INTERNET)
            return
        }

        if (!authStateProvider.isUserLoggedIn()) {
            postErrorAndSetRetryAfter(params, callback, OrderCause.NOT_LOGGED_IN_ORDER_HISTORY_PAGE)
            return
        }

        val call = orderOrchestratorService.getOrdersHistory(params.key)
        val orderHistoryResponse: Response<OrderHistoryResponse>

        try {
            orderHistoryResponse = call.execute()

            if (orderHistoryResponse.isSuccessful) {
                val orderHistory = orderHistoryResponse.body()?.orders
                if (orderHistory == null) {
                    postErrorAndSetRetryAfter(params, callback, OrderCause.SERVER_ERROR_LOADING_ORDER_HISTORY)
                    crashLogger.logHandledException(Exception("Response was successful but body response was unexpected when trying to loadAfter OrderHistory"))
                    return
                }

                val hasNullDueDate =  orderHistory.any { it.statusInfo.currentDueDate == null }
                if (hasNullDueDate) {
                    postErrorAndSetRetryAfter(params, callback, OrderCause.BACKEND_ERROR)
                    crashLogger.logHandledException(Exception("Orders history: currentDueDate is coming null from backend"))
                    return
                }

                mutablePagingNetworkState.postValue(PagingNetworkState.success())
                pendingRetry = null

                val paginationToken = extractPaginationToken(orderHistoryResponse)
                if (paginationToken.isEmpty()) {
                    // A null next key stops further loadAfter calls after this page.
                    callback.onResult(orderHistory, null)
                } else {
                    callback.onResult(orderHistory, paginationToken)
                }

            } else {
                postErrorAndSetRetryAfter(params, callback, OrderCause.ERROR_LOADING_ORDER_HISTORY_PAGE)
                crashLogger.logHandledException(Exception("Response was unsuccessful when trying to loadAfter OrderHistory"))
            }
        } catch (ioException: IOException) {
            postErrorAndSetRetryAfter(params, callback, OrderCause.ERROR_LOADING_ORDER_HISTORY_PAGE)
            crashLogger.logHandledException(Exception("IOException trying to loadAfter OrderHistory"))
        }
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, Order>) {
        // As we don't need to load before, this method won't be implemented
    }

    /**
     * Execute the pending failed call on the network executor
     */
    fun retryFailedCall() {
        // The field is cleared before the retry runs. A retry that fails again can then store its
        // fresh closure without it being wiped, and two quick calls run the old closure only once.
        val prevRetry = pendingRetry
        pendingRetry = null
        prevRetry?.let {
            // Runs on networkExecutor because the load methods block on execute().
            networkExecutor.execute {
                it.invoke()
            }
        }
    }

    private fun postErrorAndSetRetryInitial(params: LoadInitialParams<String>,
                                            callback: LoadInitialCallback<String, Order>,
                                            loaderCause: Cause) {
        // The closure captures the original params and callback, so a successful retry delivers
        // into the same paging request.
        pendingRetry = { loadInitial(params, callback) }
        mutablePagingNetworkState.postValue(PagingNetworkState.errorInitial(loaderCause))
    }

    private fun postErrorAndSetRetryAfter(params: LoadParams<String>,
                                          callback: LoadCallback<String, Order>,
                                          loaderCause: Cause) {
        pendingRetry = { loadAfter(params, callback) }
        mutablePagingNetworkState.postValue(PagingNetworkState.errorAfter(loaderCause))
    }

    /**
     * A null body, pagination object or token, and an empty token, all become NO_TOKEN.
     */
    private fun extractPaginationToken(response: Response<OrderHistoryResponse>): String {
        val token = response.body()?.pagination?.paginationToken
        return if (token.isNullOrEmpty()) NO_TOKEN else token
    }
}
