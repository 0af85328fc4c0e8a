/*
 * Turns failures from basket network calls into BasketError values. Retrofit HttpExceptions are
 * mapped by status code; any other failure becomes UnknownError when the device reports a network
 * connection, otherwise ConnectionError. Only a 400 has its JSON error body parsed, and its error
 * type picks a specific case.
 */
package com.renvalio.basketapi.repository

import com.google.gson.Gson
import com.renvalio.basketapi.network.model.error.Error
import com.renvalio.basketapi.network.model.error.ErrorType
import com.renvalio.basketapi.network.model.error.InnerError
import com.renvalio.basketapi.repository.BasketError.ConnectionError
import com.renvalio.basketapi.repository.BasketError.DoesNotDeliverToLocation
import com.renvalio.basketapi.repository.BasketError.HttpError
import com.renvalio.basketapi.repository.BasketError.InvalidCreateBasketRequest
import com.renvalio.basketapi.repository.BasketError.MaxSizeReached
import com.renvalio.basketapi.repository.BasketError.NotFoundError
import com.renvalio.basketapi.repository.BasketError.UnknownError
import com.renvalio.utilities.ConnectivityChecker
import javax.inject.Inject
import retrofit2.HttpException

private const val BAD_REQUEST = 400
private const val NOT_FOUND = 404

/**
 * The suppression covers the catch of Throwable in parseHttpError.
 */
@Suppress("TooGenericExceptionCaught")
class ErrorMapper @Inject constructor(
    private val connectivityChecker: ConnectivityChecker
) {

    private val gson = Gson()

    fun map(error: Throwable): BasketError {
        return if (error is HttpException) {
            mapHttpStatus(error)
        } else {
            // Connectivity is checked when map runs, not when the call failed.
            if (connectivityChecker.isConnectedToNetwork()) {
                UnknownError
            } else {
                ConnectionError
            }
        }
    }

    private fun mapHttpStatus(e: HttpException): BasketError {
        return when (e.code()) {
            BAD_REQUEST -> parseHttpError(e)
            NOT_FOUND -> NotFoundError
            else -> HttpError(e.code())
        }
    }

    // Any failure while reading or parsing the error body falls back to a plain HTTP error.
    private fun parseHttpError(e: HttpException): BasketError {
        return try {
            // With no error body, Gson gets null and returns null, so the elvis below yields
            // HttpError.
            gson.fromJson(e.response()?.errorBody()?.string(), Error::class.java)?.let {
                when (it.errorType) {
                    // An update failure is only specific if one of its inner errors says the
                    // maximum size was reached.
                    ErrorType.UPDATE_FAILED -> mapInnerErrors(
                        it.innerErrors,
                        e.code()
                    )
                    ErrorType.DOES_NOT_DELIVER_TO_LOCATION -> DoesNotDeliverToLocation
                    ErrorType.INVALID_CREATE_BASKET_REQUEST -> InvalidCreateBasketRequest
                    else -> HttpError(e.code())
                }
            } ?: HttpError(e.code())
        } catch (t: Throwable) {
            HttpError(e.code())
        }
    }

    /**
     * For example, inner types [other, MAX_SIZE_REACHED] give MaxSizeReached, while an empty list
     * gives HttpError(errorCode).
     */
    private fun mapInnerErrors(list: List<InnerError>, errorCode: Int): BasketError {
        return list
            .filter { it.errorType == ErrorType.MAX_SIZE_REACHED }
            .map { MaxSizeReached }
            .firstOrNull() ?: HttpError(errorCode)
    }
}
