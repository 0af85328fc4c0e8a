/*
 * Builds RestaurantInfoViewModel from injected use cases and mappers. This lets the ViewModel take
 * constructor arguments that the default provider cannot supply.
 */
package com.renvalio.restaurantinfo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renvalio.restaurantinfo.domain.GetRestaurantBySeoNameUseCase
import com.renvalio.restaurantinfo.domain.GetRestaurantFsaResultUseCase
import com.renvalio.restaurantinfo.domain.GetRestaurantInfoUseCase
import com.renvalio.restaurantinfo.model.mapper.DisplayRestaurantInfoMapper
import com.renvalio.restaurantinfo.model.mapper.DisplayRestaurantMapper

import javax.inject.Inject

class RestaurantInfoViewModelFactory @Inject constructor(
    private val getRestaurantInfoUseCase: GetRestaurantInfoUseCase,
    private val getRestaurantBySeoNameUseCase: GetRestaurantBySeoNameUseCase,
    private val getRestaurantFsaResultUseCase: GetRestaurantFsaResultUseCase,
    private val displayRestaurantInfoMapper: DisplayRestaurantInfoMapper,
    private val displayRestaurantMapper: DisplayRestaurantMapper
) : ViewModelProvider.Factory {

    /**
     * The cast to T cannot be checked at runtime because T is erased. create returns a
     * RestaurantInfoViewModel whatever modelClass asks for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new instance. ViewModelProvider calls create only when its store has
        // no ViewModel for the key, so one instance outlives configuration changes.
        return RestaurantInfoViewModel(
            getRestaurantInfoUseCase,
            getRestaurantBySeoNameUseCase,
            getRestaurantFsaResultUseCase,
            displayRestaurantInfoMapper,
            displayRestaurantMapper
        ) as T
    }
}
