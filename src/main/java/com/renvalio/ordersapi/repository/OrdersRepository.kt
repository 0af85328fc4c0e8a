/*
 * Wraps the order orchestrator service's Retrofit calls in LiveData that carries BoomResult
 * values, with failures mapped to OrderCause codes. Each single-request method first checks
 * network connectivity and then login state, and returns an error result without calling the
 * service if either check fails. Otherwise it publishes Loading and then a Success or Error from
 * the Retrofit callback. Order details take a coroutine path: runAsync launches on the ui context,
 * getOrderDetailsSync switches to io, and the wait extension suspends until the call completes.
 * Paged order history merges a LivePagedList with the network state of the data source that is
 * current at the time.
 */
package com.renvalio.ordersapi.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.error.model.BoomResult
import com.renvalio.error.model.ResponseWithHeaders
import com.renvalio.error.model.toError
import com.renvalio.error.model.toSuccess
import com.renvalio.logging.CrashLogger
import com.renvalio.network.AuthStateProvider
import com.renvalio.ordersapi.model.ConsumerReview
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderHistoryResponse
import com.renvalio.ordersapi.model.StatusResponse
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.ordersapi.paging.OrderHistoryResult
import com.renvalio.ordersapi.paging.OrdersHistoryDataSourceFactory
import com.renvalio.ordersapi.paging.PagingLiveData
import com.renvalio.ordersapi.service.OrderOrchestratorService
import com.renvalio.utilities.ConnectivityChecker
import java.util.concurrent.Executor
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Coroutines launched here run in GlobalScope, so they are not cancelled when the observers of the
 * returned LiveData go away.
 */
class OrdersRepository(
    private val orderOrchestratorService: OrderOrchestratorService,
    private val networkExecutor: Executor,
    private val connectivityChecker: ConnectivityChecker,
    private val authStateProvider: AuthStateProvider,
    @PublishedApi
    internal val crashLogger: CrashLogger,
    private val coroutineContexts: CoroutineContexts
) : CoroutineScope by GlobalScope {

    companion object

    /**
     * The returned LiveData holds Loading at once and receives the result of getOrderDetailsSync
     * when it finishes.
     */
    fun getOrderDetails(orderId: String): LiveData<BoomResult<Order, OrderCause>> = runAsync {
        getOrderDetailsSync(orderId)
    }

    /**
     * The connectivity check runs before the login check, so a logged-out user who is also offline
     * gets NO_INTERNET and is not reported to the crash logger.
     */
    suspend fun getOrderDetailsSync(orderId: String): BoomResult<Order, OrderCause> = withContext(coroutineContexts.io) {
        if (!connectivityChecker.isConnectedToNetwork()) {
            return@withContext toError(OrderCause.NO_INTERNET)
        }
        if (!authStateProvider.isUserLoggedIn()) {
            crashLogger.logHandledException(
                Exception(
                    "User has been logged out in order details page"
                )
            )
            return@withContext toError(OrderCause.NOT_LOGGED_IN_ORDER_DETAILS)
        }
        // A Success from wait is passed through unchanged. The Throwable of an Error is dropped
        // and replaced by ERROR_LOADING_ORDER_DETAILS. As written here, wait only resumes with
        // Success or Error, so the Loading branch only keeps the when exhaustive.
        return@withContext when (val result = orderOrchestratorService.getOrderDetails(orderId).wait()) {
            is BoomResult.Success -> {
                result
            }
            is BoomResult.Error -> toError(OrderCause.ERROR_LOADING_ORDER_DETAILS)
            BoomResult.Loading -> BoomResult.Loading
        }
    }

    fun getOrderHistoryByPage(): OrderHistoryResult {

        // A new factory is built on every call, so each returned OrderHistoryResult keeps its own
        // paging and retry state.
        val factory =
            OrdersHistoryDataSourceFactory(
                orderOrchestratorService,
                networkExecutor,
                crashLogger,
                connectivityChecker,
                authStateProvider
            )

        // The same size is used for the initial load hint and for later pages, so the first load
        // asks for 10 items and each further page appends 10 more. With placeholders off, the list
        // only grows by loaded items.
        val PAGE_SIZE = 10

        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .build()

        // Page loads run on networkExecutor, which keeps them off the main thread.
        val ordersLive = LivePagedListBuilder(factory, config)
            .setFetchExecutor(networkExecutor)
            .build()

        // switchMap follows factory.sourceLiveData, so when the factory creates a new data source,
        // the network state shown comes from that newest source.
        val newPaging = PagingLiveData.combine(
            ordersLive,
            Transformations.switchMap(factory.sourceLiveData) { it.pagingNetworkState })

        // The retry lambda reads sourceLiveData.value at the moment it is called. If no data
        // source exists yet, it does nothing.
        return OrderHistoryResult(newPaging, { factory.sourceLiveData.value?.retryFailedCall() })
    }

    /**
     * With receiveLoadingState set to false, no Loading value is posted, so observers only see the
     * final result.
     */
    fun getOrderHistoryList(
        receiveLoadingState: Boolean = true
    ): LiveData<BoomResult<OrderHistoryResponse, OrderCause>> {
        val data = MutableLiveData<BoomResult<OrderHistoryResponse, OrderCause>>()
        // postValue is used for the early results, so they are delivered later on the main thread
        // rather than at once.
        if (!connectivityChecker.isConnectedToNetwork()) {
            data.postValue(BoomResult.error(OrderCause.NO_INTERNET))
            return data
        }
        if (!authStateProvider.isUserLoggedIn()) {
            data.postValue(BoomResult.error(OrderCause.NOT_LOGGED_IN_ORDER_HISTORY_LIST))
            return data
        }
        if (receiveLoadingState) {
            data.postValue(BoomResult.loading())
        }

        orderOrchestratorService.getOrdersHistory("").enqueue(object : Callback<OrderHistoryResponse> {
            override fun onFailure(call: Call<OrderHistoryResponse>?, e: Throwable?) {
                // Retrofit on Android runs callbacks on the main thread, which is what setting
                // value directly requires.
                data.value = toError(OrderCause.ERROR_LOADING_ORDER_HISTORY_LIST)
            }

            override fun onResponse(call: Call<OrderHistoryResponse>?, response: Response<OrderHistoryResponse>) {
                // On a successful response, extractBody throws if the body is null, unless the
                // type is Unit.
                data.value =
                    if (response.isSuccessful) toSuccess(response.extractBody())
                    else toError(OrderCause.ERROR_LOADING_ORDER_HISTORY_LIST)
            }

        })

        return data
    }

    fun getOrderStatus(orderId: String): LiveData<BoomResult<ResponseWithHeaders<StatusResponse>, OrderCause>> {
        val data = MutableLiveData<BoomResult<ResponseWithHeaders<StatusResponse>, OrderCause>>()
        // setValue must be called on the main thread, so this method has to be called from the
        // main thread.
        if (!connectivityChecker.isConnectedToNetwork()) {
            data.value = BoomResult.error(OrderCause.NO_INTERNET)
            return data
        }
        if (!authStateProvider.isUserLoggedIn()) {
            data.value = BoomResult.error(OrderCause.NOT_LOGGED_IN_ORDER_STATUS)
            return data
        }
        data.value = BoomResult.loading()

        orderOrchestratorService.getOrderStatus(orderId).enqueue(object : Callback<StatusResponse> {
            override fun onFailure(call: Call<StatusResponse>?, e: Throwable?) {
                data.value = toError(OrderCause.ERROR_LOADING_ORDER_STATUS)
            }

            override fun onResponse(call: Call<StatusResponse>?, response: Response<StatusResponse>) {
                // A success keeps the response headers together with the body, so observers can
                // read both.
                data.value =
                    if (response.isSuccessful) toSuccess(
                        ResponseWithHeaders(
                            response.extractBody(),
                            response.headers()
                        )
                    )
                    else toError(OrderCause.ERROR_LOADING_ORDER_STATUS)
            }

        })

        return data
    }

    // Suspends until the call completes; a 401 response is additionally reported to the crash logger.
    private suspend inline fun <reified T> Call<T>.wait(): BoomResult<T, Throwable> = suspendCoroutine { continuation ->
        enqueue(object : Callback<T> {
            // A network failure resumes the coroutine with an Error value rather than an
            // exception, so the suspended caller never throws here.
            override fun onFailure(call: Call<T>, t: Throwable) {
                val error = toError(t)
                continuation.resumeWith(Result.success(error))
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                // A response that is not successful becomes a Throwable whose message carries the
                // status code, for example "Error: 404".
                val data: BoomResult<T, Throwable> =
                    if (response.isSuccessful) toSuccess(response.extractBody())
                    else toError(Throwable("Error: ${response.code()}"))
                // A 401 is logged in addition to producing the Error result. In this class,
                // getOrderDetailsSync is the only caller, which matches the wording of the
                // message.
                if (response.code() == 401) {
                    crashLogger.logHandledException(
                        Exception(
                            "401 Unauthorized: Invalid Auth token used in attempt to retrieve Order Details"
                        )
                    )
                }
                continuation.resumeWith(Result.success(data))
            }
        })
    }

    // Unit responses carry no body, so Unit is returned instead of reading it.
    private inline fun <reified T> Response<T>.extractBody(): T =
        if (T::class == Unit::class) Unit as T else body()!!

    /**
     * Loading is set synchronously and the result is set on the ui context, so this must be called
     * on the main thread. The LiveData receives exactly one value after Loading.
     */
    fun <T, R> runAsync(block: suspend () -> BoomResult<T, R>): MutableLiveData<BoomResult<T, R>> {
        val data = MutableLiveData<BoomResult<T, R>>()
        data.value = BoomResult.Loading
        launch(coroutineContexts.ui) { data.value = block() }
        return data
    }

    /**
     * Review responses are typed as Unit, so extractBody returns Unit without reading a body, and
     * a successful response with an empty body still counts as a success.
     */
    fun sendConsumerReview(orderId: String,
                           consumerReview: ConsumerReview
    ): LiveData<BoomResult<Unit, OrderCause>> {
        val data = MutableLiveData<BoomResult<Unit, OrderCause>>()
        if (!connectivityChecker.isConnectedToNetwork()) {
            data.value = BoomResult.error(OrderCause.NO_INTERNET)
            return data
        }
        if (!authStateProvider.isUserLoggedIn()) {
            data.value = BoomResult.error(OrderCause.NOT_LOGGED_IN_CONSUMER_REVIEW)
            return data
        }
        data.value = BoomResult.loading()

        // Checks, the order of values and error mapping follow getOrderStatus, with
        // ERROR_SENDING_CONSUMER_REVIEW as the failure cause.
        orderOrchestratorService.sendConsumerReview(orderId, consumerReview).enqueue(object : Callback<Unit> {
            override fun onFailure(call: Call<Unit>?, e: Throwable?) {
                data.value = toError(OrderCause.ERROR_SENDING_CONSUMER_REVIEW)
            }

            override fun onResponse(call: Call<Unit>?, response: Response<Unit>) {
                data.value =
                    if (response.isSuccessful) toSuccess(response.extractBody())
                    else toError(OrderCause.ERROR_SENDING_CONSUMER_REVIEW)
            }

        })

        return data
    }
}
