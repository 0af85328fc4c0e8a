/*
 * Fetches cross-sell suggestions for a restaurant basket and maps them to the domain model. The
 * request combines the given variant, the configured country code and a body built from the
 * restaurant, the product ids and order details taken from the time resolver. The work runs on the
 * IO context, and any failure is returned as a Left instead of being thrown.
 */
package com.renvalio.menu.repository

import arrow.core.Either
import arrow.core.Try

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.menu.domain.mapper.DomainCrossSellMapper
import com.renvalio.menu.domain.model.DomainCrossSell
import com.renvalio.menu.domain.resolver.CrossSellTimeResolver
import com.renvalio.menu.network.api.CrossSellService
import com.renvalio.menu.network.model.CrossSellBody
import com.renvalio.menu.network.model.OrderRequestDetails
import com.renvalio.network.conversationIdOrEmpty

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class CrossSellRepository @Inject constructor(
    private val crossSellService: CrossSellService,
    private val coroutineContexts: CoroutineContexts,
    private val crossSellTimeResolver: CrossSellTimeResolver,
    private val countryCode: CountryCode,
    private val domainCrossSellMapper: DomainCrossSellMapper
) {

    /**
     * Returns Right with the mapped result, or Left with whatever was thrown; a null serviceType
     * is sent as "unknown".
     */
    suspend fun getCrossSellItems(
        variant: String,
        restaurantId: String,
        productIds: List<String>,
        serviceType: String?
    ): Either<Throwable, DomainCrossSell> = coroutineScope {
        withContext(coroutineContexts.io) {
            Try {
                val orderRequestDetails = OrderRequestDetails(
                    crossSellTimeResolver.formattedTimeOfDay(),
                    crossSellTimeResolver.dayOfWeek(),
                    serviceType ?: "unknown"
                )
                val crossSellResponse = crossSellService.getCrossSellItems(
                    variant,
                    countryCode.toString(),
                    CrossSellBody(
                        restaurantId,
                        productIds,
                        orderRequestDetails
                    )
                ).await()

                // This id is passed to the mapper together with the body.
                val correlationId = crossSellResponse.conversationIdOrEmpty()

                // A null body throws here, and inside Try that becomes a Left rather than a crash.
                domainCrossSellMapper.map(crossSellResponse.body()!!, correlationId)
            }.toEither()
        }
    }
}
