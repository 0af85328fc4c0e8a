/*
 * Fetches a restaurant's hygiene result by id through HygieneRepository in one suspending call.
 * Because the error side is narrowed to InfoError.FsaError, callers can handle hygiene failures
 * apart from other info errors.
 */
package com.renvalio.restaurantinfo.domain

import arrow.core.Either

import com.renvalio.restaurantinfo.network.model.HygieneResult
import com.renvalio.restaurantinfo.repository.HygieneRepository
import com.renvalio.restaurantinfo.repository.InfoError

import javax.inject.Inject

class GetRestaurantFsaResultUseCase @Inject constructor(
    private val hygieneRepository: HygieneRepository
) {
    suspend operator fun invoke(restaurantId: String): Either<InfoError.FsaError, HygieneResult> {
        return hygieneRepository.getHygieneResult(restaurantId)
    }
}
