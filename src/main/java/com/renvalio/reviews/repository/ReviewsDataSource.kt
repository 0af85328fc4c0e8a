/*
 * Loads one restaurant's reviews for the Paging library, calling ReviewsService synchronously on
 * the thread Paging uses. Each load posts Loading, then Success or Failed, to networkState. A
 * failed load also stores a closure that repeats it with the same params and callback, and
 * retryFailedCall runs that closure once on retryExecutor. Paging only moves forward: loadInitial
 * asks for page 0, and each full page gives the next page number as the key for loadAfter.
 */
package com.renvalio.reviews.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.renvalio.error.cause.Cause
import com.renvalio.logging.CrashLogger
import com.renvalio.reviews.error.ReviewsCause
import com.renvalio.reviews.model.Review
import com.renvalio.reviews.network.api.ReviewsService
import com.renvalio.utilities.ConnectivityChecker
import java.io.IOException
import java.util.concurrent.Executor

class ReviewsDataSource(
    private val reviewsService: ReviewsService,
    private val restaurantId: String,
    private val retryExecutor: Executor,
    private val connectivityChecker: ConnectivityChecker,
    private val crashLogger: CrashLogger
) : PageKeyedDataSource<Int, Review>() {

    /**
     * Written by both failure handlers and taken by retryFailedCall. A later failure replaces an
     * earlier one, so only the latest failed load is retried.
     */
    private var retryFunction: (() -> Any)? = null   //  keep as null until there is a failed call to retry

    /**
     * Updated with postValue because loads run off the main thread. Posts made close together may
     * merge, so observers can see only the last one.
     */
    val networkState = MutableLiveData<PagingNetworkState>()

    private fun nextPageKey(list: List<Review>, page: Int, pageSize: Int): Int? {
        // A short page ends paging. With pageSize 10, ten items on page 2 give key 3. Seven items
        // or an empty list give null, and then Paging stops calling loadAfter.
        return if (list.isNotEmpty() && list.size >= pageSize) page + 1 else null
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Review>) {
        // ignored, pages are only appended after the initial load
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Review>) {
        networkState.postValue(Loading)

        // Fails before any request is made, but the retry closure is still stored, so retry can
        // repeat this load later.
        if (!connectivityChecker.isConnectedToNetwork()) {
            handleLoadAfterFailure(params, callback, ReviewsCause.NO_INTERNET)
            crashLogger.logHandledException(Exception("no internet connection trying to load reviews"))
            return
        }

        val call = reviewsService.getReviews(restaurantId, params.key, params.requestedLoadSize)
        try {
            val response = call.execute()
            if (response.isSuccessful) {
                networkState.postValue(Success)
                // A missing body or missing reviews counts as an empty page, which also ends
                // paging.
                val reviewList = response.body()?.reviews ?: emptyList()
                callback.onResult(reviewList, nextPageKey(reviewList, params.key, params.requestedLoadSize))
            } else {
                handleLoadAfterFailure(params, callback, ReviewsCause.ERROR_LOADING_REVIEWS)
            }
        } catch (e: IOException) {
            // Only IOException is caught here; other exceptions from execute leave loadAfter.
            handleLoadAfterFailure(params, callback, ReviewsCause.ERROR_LOADING_REVIEWS)
            crashLogger.logHandledException(Exception("IOException trying to loadAfter Reviews. ${e.message}"))
        }
    }

    companion object {
        // Page number requested by the initial load.
        private val initialPage = 0
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Review>) {
        networkState.postValue(Loading)

        if (!connectivityChecker.isConnectedToNetwork()) {
            handleLoadInitialFailure(params, callback, ReviewsCause.NO_INTERNET)
            crashLogger.logHandledException(Exception("no internet connection trying to load reviews"))
            return
        }

        // The initial load always requests page 0 with requestedLoadSize items.
        val call = reviewsService.getReviews(restaurantId, initialPage, params.requestedLoadSize)
        try {
            val response = call.execute()
            if (response.isSuccessful) {
                networkState.postValue(Success)

                val reviewList = response.body()?.reviews ?: emptyList()
                // The previous key is null because loadBefore loads nothing.
                callback.onResult(reviewList, null, nextPageKey(reviewList, initialPage, params.requestedLoadSize))
            } else {
                handleLoadInitialFailure(params, callback, ReviewsCause.ERROR_LOADING_REVIEWS)
            }
        } catch (e: IOException) {
            handleLoadInitialFailure(params, callback, ReviewsCause.ERROR_LOADING_REVIEWS)
            crashLogger.logHandledException(Exception("IOException trying to loadInitial Reviews. ${e.message}"))
        }
    }

    fun retryFailedCall() {
        val f = this.retryFunction
        // Cleared before scheduling, so calling retry again does nothing unless the retried load
        // fails and stores a new closure.
        this.retryFunction = null
        f?.let {
            retryExecutor.execute {
                f.invoke()
            }
        }
    }

    // When initial load fails, you need to go back to loadInitial() to reattempt the request
    // - not just the failed page.
    private fun handleLoadInitialFailure(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Review>,
        cause: Cause
    ) {
        // Captures the original params and callback, so the retried load reports to the same
        // Paging callback.
        this.retryFunction = {
            loadInitial(params, callback)
        }
        this.networkState.postValue(Failed(cause))
    }

    private fun handleLoadAfterFailure(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Review>,
        cause: Cause
    ) {
        this.retryFunction = {
            loadAfter(params, callback)
        }
        this.networkState.postValue(Failed(cause))
    }
}
