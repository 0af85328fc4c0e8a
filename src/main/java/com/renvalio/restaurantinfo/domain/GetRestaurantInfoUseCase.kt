/*
 * Fetches restaurant details by id through RestaurantInfoRepository.getDetails in one suspending
 * call and returns the Either of InfoError or RestaurantInfo unchanged. The operator invoke lets
 * callers call the instance like a function.
 */
package com.renvalio.restaurantinfo.domain

import arrow.core.Either

import com.renvalio.restaurantinfo.network.model.RestaurantInfo
import com.renvalio.restaurantinfo.repository.InfoError
import com.renvalio.restaurantinfo.repository.RestaurantInfoRepository

import javax.inject.Inject

class GetRestaurantInfoUseCase @Inject constructor(
    private val restaurantInfoRepository: RestaurantInfoRepository
) {
    suspend operator fun invoke(restaurantId: String): Either<InfoError, RestaurantInfo> {
        return restaurantInfoRepository.getDetails(restaurantId)
    }
}
