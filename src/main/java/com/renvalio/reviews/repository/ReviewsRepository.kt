/*
 * Builds the paged review stream for one restaurant. Each call creates its own
 * ReviewsDataSourceFactory and feeds it to a LivePagedListBuilder, whose fetches run on the
 * injected executor. The same executor also runs retries. The returned networkState and retry
 * follow the factory's newest data source.
 */
package com.renvalio.reviews.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.renvalio.logging.CrashLogger
import com.renvalio.reviews.model.Review
import com.renvalio.reviews.network.api.ReviewsService
import com.renvalio.utilities.ConnectivityChecker
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * Repository for fetching Reviews from the network
 */
class ReviewsRepository @Inject constructor(
    private val reviewsService: ReviewsService,
    private val networkExecutor: Executor,
    private val connectivityChecker: ConnectivityChecker,
    private val crashLogger: CrashLogger
) {
    /**
     * Returns a Reviews object for the given restaurantId that represents the Reviews
     */
    fun getReviews(restaurantId: String): Reviews {
        val sourceFactory =
            ReviewsDataSourceFactory(reviewsService, restaurantId, networkExecutor, connectivityChecker, crashLogger)

        // Pages hold 10 items with no placeholders, and the first load also asks for 10. A new
        // page is fetched once the user is within 20 items of the end of the loaded list.
        val pagedListLiveData: LiveData<PagedList<Review>> = LivePagedListBuilder(
                sourceFactory,
                PagedList.Config.Builder()
                    .setEnablePlaceholders(false)
                    .setPageSize(10)
                    .setInitialLoadSizeHint(10)
                    .setPrefetchDistance(20)
                    .build()
            )
            .setFetchExecutor(networkExecutor)
            .build()

        // switchMap moves observers to each new source's networkState and stops forwarding the old
        // source's updates.
        val refreshState = Transformations.switchMap(sourceFactory.sourceLiveData) {
            it.networkState
        }

        // retry does nothing until a source has been posted, or when the current source has no
        // failed load stored.
        return Reviews(
            pagedList = pagedListLiveData,
            networkState = refreshState,
            retry = { sourceFactory.sourceLiveData.value?.retryFailedCall() }
        )
    }

    companion object
}
