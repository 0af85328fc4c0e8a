/*
 * Pairs an optional payload of type T with a status, an optional error and an optional error type,
 * and offers one companion factory for each status.
 */
package com.renvalio.serp.screen.viewmodel

data class Result<out T>(
    val status: Status,
    val data: T?,
    val error: Throwable?,
    val errorType: ErrorType? = null
) {

    enum class Status { SUCCESS, ERROR, LOADING, REFRESHING }
    enum class ErrorType { NETWORK, SERVER, UNKNOWN }

    companion object {
        /**
         * Only this factory sets error and errorType; it can also carry the last good data, so a
         * failed reload can still show earlier content.
         */
        @JvmStatic
        @JvmOverloads
        fun <T> error(error: Throwable? = null, errorType: ErrorType? = null, data: T? = null): Result<T> =
            Result(Status.ERROR, data, error, errorType)

        @JvmStatic
        fun <T> success(data: T): Result<T> = Result(Status.SUCCESS, data, null, null)

        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): Result<T> = Result(Status.LOADING, data, null, null)

        /**
         * REFRESHING differs from LOADING only by its status, and both may already hold data.
         */
        @JvmStatic
        @JvmOverloads
        fun <T> refreshing(data: T? = null): Result<T> = Result(Status.REFRESHING, data, null, null)
    }
}
