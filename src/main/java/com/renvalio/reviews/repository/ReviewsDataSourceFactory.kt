/*
 * Creates a new ReviewsDataSource whenever Paging asks for one, each built from the same service,
 * restaurant id and executor. The newest source is published in sourceLiveData so the repository
 * can reach its networkState and retry.
 */
package com.renvalio.reviews.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.renvalio.logging.CrashLogger
import com.renvalio.reviews.model.Review
import com.renvalio.reviews.network.api.ReviewsService
import com.renvalio.utilities.ConnectivityChecker
import java.util.concurrent.Executor

class ReviewsDataSourceFactory(
    private val reviewsService: ReviewsService,
    private val restaurantId: String,
    private val retryExecutor: Executor,
    private val connectivityChecker: ConnectivityChecker,
    private val crashLogger: CrashLogger
) : DataSource.Factory<Int, Review>() {
    val sourceLiveData = MutableLiveData<ReviewsDataSource>()

    override fun create(): DataSource<Int, Review> {
        val source =
            ReviewsDataSource(reviewsService, restaurantId, retryExecutor, connectivityChecker, crashLogger)
        // postValue delivers later on the main thread, so sourceLiveData.value can still hold the
        // previous source right after create returns.
        sourceLiveData.postValue(source)
        return source
    }
}
