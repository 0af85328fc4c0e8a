/*
 * Caches one repository LiveData of SEO restaurants. The first getRestaurants call fetches it by
 * seoName and stores it. Later calls return that same LiveData.
 */
package com.renvalio.reviews.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvalio.reviews.model.SeoRestaurant
import com.renvalio.reviews.repository.SeoRestaurantsDataRepository
import com.renvalio.utilities.livedata.DataWrapper
import javax.inject.Inject

class DeepLinkViewModel @Inject constructor(
    private val repository: SeoRestaurantsDataRepository
) : ViewModel() {

    private var restaurantsData: MutableLiveData<DataWrapper<List<SeoRestaurant>>>? = null

    private fun loadRestaurants(seoName: String) {
        restaurantsData = repository.getSeoNameData(seoName)
    }

    fun getRestaurants(
        seoName: String
    ): LiveData<DataWrapper<List<SeoRestaurant>>> {
        // Only the first call loads anything. A later call with a different seoName still returns
        // the data for the first name.
        if (restaurantsData == null) {
            restaurantsData = MutableLiveData()
            loadRestaurants(seoName)
        }
        return restaurantsData as MutableLiveData<DataWrapper<List<SeoRestaurant>>>
    }
}
