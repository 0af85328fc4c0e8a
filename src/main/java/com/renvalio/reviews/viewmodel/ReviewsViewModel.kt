package com.renvalio.reviews.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.renvalio.reviews.model.Review
import com.renvalio.reviews.repository.PagingNetworkState
import com.renvalio.reviews.repository.ReviewsRepository

/**
 * Reviews follow restaurantName: each new name maps to a fresh repository result, and both exposed
 * streams switch to it.
 */
class ReviewsViewModel(private val repository: ReviewsRepository) : ViewModel() {
    // LiveData to pass information on which restaurant reviews will be presented
    private val restaurantName = MutableLiveData<String>()

    // LiveData for calling the repository method
    private val reviewsData = Transformations.map(restaurantName) { name ->
        repository.getReviews(name)
    }

    // Gets a list from a live data list "reviewsData"
    val reviewsList: LiveData<PagedList<Review>> = Transformations.switchMap(reviewsData) { it.pagedList }

    // Gets the network state from a live data list "reviewsData"
    val networkState: LiveData<PagingNetworkState> = Transformations.switchMap(reviewsData) { it.networkState }

    /**
     * When an error is detected and the retry button is pressed in the UI,
     * this method will re-fetch the failed list
     */
    fun retry() {
        // Does nothing until a restaurant name has been set and mapped, or when the result has no
        // retry action.
        reviewsData.value?.retry?.invoke()
    }

    /**
     * Sets the restaurant name whose reviews are shown
     *
     * @param restaurant name
     */
    fun showReviews(restaurant: String): Boolean {
        // Returns false for a repeated name so the repository is not queried again and paging
        // state is kept.
        if (restaurantName.value == restaurant) {
            return false
        }
        this.restaurantName.value = restaurant
        return true
    }
}
