package com.renvalio.ordersapi.paging

import androidx.lifecycle.LiveData

/**
 * The order history data model
 * [responseLiveData] is the [LiveData] object holding the paged data
 * [retry] a callback used to retry any failed calls
 */
class OrderHistoryResult(val responseLiveData: LiveData<PagingLiveData>, val retry: () -> Unit)
