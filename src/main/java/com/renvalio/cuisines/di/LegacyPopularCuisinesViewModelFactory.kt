/*
 * Builds a PopularCuisinesViewModel over the given repository for any requested class and casts it
 * to the requested type.
 */
package com.renvalio.cuisines.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.cuisines.CuisinesRepository
import com.renvalio.cuisines.PopularCuisinesViewModel

@Deprecated(message = "Remove when global home remains 100% in UK")
class LegacyPopularCuisinesViewModelFactory internal constructor(val cuisinesRepository: CuisinesRepository): ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return PopularCuisinesViewModel(cuisinesRepository) as T
    }

}
