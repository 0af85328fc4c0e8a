/*
 * Supplies ReviewsViewModel with the injected repository.
 */
package com.renvalio.reviews.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.reviews.repository.ReviewsRepository
import javax.inject.Inject

class ReviewsViewModelFactory @Inject constructor(
    private val repository: ReviewsRepository
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the cast is unchecked, so a ReviewsViewModel comes back whatever
     * class is requested.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = ReviewsViewModel(repository) as T
}
