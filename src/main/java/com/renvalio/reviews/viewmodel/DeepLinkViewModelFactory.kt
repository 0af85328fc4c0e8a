/*
 * Supplies DeepLinkViewModel with the injected repository.
 */
package com.renvalio.reviews.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.reviews.repository.SeoRestaurantsDataRepository
import javax.inject.Inject

class DeepLinkViewModelFactory @Inject constructor(
        private val repository: SeoRestaurantsDataRepository
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the cast is unchecked, so a DeepLinkViewModel comes back whatever
     * class is requested.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = DeepLinkViewModel(repository) as T
}
