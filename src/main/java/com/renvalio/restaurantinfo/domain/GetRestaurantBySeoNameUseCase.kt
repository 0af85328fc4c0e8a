/*
 * Looks up a restaurant by its SEO name in one suspending call. The call forwards straight to
 * RestaurantInfoRepository and returns either an InfoError or the response without changing it.
 */
package com.renvalio.restaurantinfo.domain

import arrow.core.Either

import com.renvalio.restaurantinfo.network.model.SeoRestaurantResponse
import com.renvalio.restaurantinfo.repository.InfoError
import com.renvalio.restaurantinfo.repository.RestaurantInfoRepository

import javax.inject.Inject

class GetRestaurantBySeoNameUseCase @Inject constructor(
    private val restaurantInfoRepository: RestaurantInfoRepository
) {
    suspend operator fun invoke(restaurantSeoName: String): Either<InfoError, SeoRestaurantResponse> {
        return restaurantInfoRepository.getRestaurantBySeoName(restaurantSeoName)
    }
}
