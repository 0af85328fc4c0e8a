package com.renvalio.reviews.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.renvalio.reviews.model.Review

/**
 * An object to hold results of a fetch.
 * Users of this repository can call LiveData.observe() to observe the list that this repository
 * emits.
 *
 * @param pagedList LiveData of paged lists for the UI to observe
 * @param networkState LiveData of network state so that the UI can react to it.
 * @param retry Function to retry the current failed load.
 */
data class Reviews(
    val pagedList: LiveData<PagedList<Review>>,
    val networkState: LiveData<PagingNetworkState>,
    val retry: () -> Unit
)
