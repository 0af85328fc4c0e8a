/*
 * Fetches a restaurant's hygiene result on the IO context, turning any thrown failure into a
 * logged FsaError.
 */
package com.renvalio.restaurantinfo.repository

import arrow.core.Either
import arrow.core.Try
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.logging.CrashLogger
import com.renvalio.restaurantinfo.network.api.HygieneService
import com.renvalio.restaurantinfo.network.model.HygieneResult
import kotlinx.coroutines.withContext
import java.util.Locale
import javax.inject.Inject

class HygieneRepository @Inject constructor(
    private val coroutineContexts: CoroutineContexts,
    private val crashLogger: CrashLogger,
    private val countryCode: CountryCode,
    private val hygieneService: HygieneService,
) {
    suspend fun getHygieneResult(restaurantId: String): Either<InfoError.FsaError, HygieneResult> = withContext(coroutineContexts.io) {
        Try {
            // Lowercasing with Locale.ROOT keeps the path segment independent of the device
            // locale, so "GB" becomes "gb" everywhere.
            hygieneService.getHygieneResult(countryCode.toString().toLowerCase(Locale.ROOT), restaurantId).await()
        }.toEither {
            // Any exception, whether network or parsing, is logged before collapsing into the
            // single error value.
            crashLogger.logHandledException(it)
            InfoError.FsaError
        }
    }
}
