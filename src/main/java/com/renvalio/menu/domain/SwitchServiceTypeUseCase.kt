/*
 * Asks the basket repository to switch the basket's service type, passing the enum's raw value
 * rather than the enum, and returns the repository's Either result as is.
 */
package com.renvalio.menu.domain

import arrow.core.Either
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.repository.BasketError
import com.renvalio.basketapi.repository.BasketRepository
import com.renvalio.menu.domain.model.ServiceType
import javax.inject.Inject

class SwitchServiceTypeUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) {
    suspend operator fun invoke(serviceType: ServiceType): Either<BasketError, Basket> {
        return basketRepository.switchServiceType(serviceType.rawValue)
    }
}
