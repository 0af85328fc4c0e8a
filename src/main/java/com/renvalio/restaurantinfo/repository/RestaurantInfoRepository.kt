/*
 * Fetches restaurant details by id and by SEO name on the IO context and returns either the
 * response or an InfoError. Both calls share one failure path: it logs the exception to the crash
 * logger and maps it to an error value.
 */
package com.renvalio.restaurantinfo.repository

import arrow.core.Either
import arrow.core.Try
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.logging.CrashLogger
import com.renvalio.restaurantinfo.network.api.RestaurantInfoService
import com.renvalio.restaurantinfo.network.model.RestaurantInfo
import com.renvalio.restaurantinfo.network.model.SeoRestaurantResponse
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class RestaurantInfoRepository @Inject constructor(
    private val restaurantInfoService: RestaurantInfoService,
    private val coroutineContexts: CoroutineContexts,
    private val crashLogger: CrashLogger
) {
    /**
     * Logs the failure as handled, then maps it. An HttpException keeps its status code, so a 404
     * becomes HttpError(404); any other throwable becomes ConnectionError.
     */
    private fun Throwable.toInfoError(): InfoError {
        crashLogger.logHandledException(this as Exception)

        return when (this) {
            is HttpException -> InfoError.HttpError(code())
            else -> InfoError.ConnectionError
        }
    }

    suspend fun getDetails(id: String): Either<InfoError, RestaurantInfo> =
        withContext(coroutineContexts.io) {
            // Try captures exceptions thrown by await, so callers get a Left instead of an
            // exception.
            Try { restaurantInfoService.getDetails(id).await() }
                .toEither { it.toInfoError() }
        }

    suspend fun getRestaurantBySeoName(seoName: String): Either<InfoError, SeoRestaurantResponse> =
        withContext(coroutineContexts.io) {
            Try { restaurantInfoService.getRestaurantBySeoName(seoName).await() }
                .toEither { it.toInfoError() }
        }
}
