/*
 * Models a result that is loading, succeeded with a value of type S, or failed with a value of
 * type E; getStatus maps each case to a Status and the unwrap methods pull out the value.
 */
package com.renvalio.error.model

sealed class BoomResult<out S, out E> {

    fun getStatus(): BoomResult.Status {
        return when (this) {
            is Error<*> -> Status.ERROR
            is Loading -> Status.LOADING
            is Success<*> -> Status.SUCCESS
        }
    }

    enum class Status {
        SUCCESS, ERROR, NO_CONNECTION, LOADING
    }

    /**
     * Nothing for both types plus out variance lets this single object stand for any BoomResult<S,
     * E>.
     */
    object Loading : BoomResult<Nothing, Nothing>()

    data class Success<T>(val value: T) : BoomResult<T, Nothing>()

    data class Error<T>(val value: T) : BoomResult<Nothing, T>()

    companion object {

        @JvmStatic
        fun <T, U> loading() : BoomResult<T, U> = BoomResult.Loading

        @JvmStatic
        fun <T, U> success(value: T) : BoomResult<T, U> = BoomResult.Success(value)

        @JvmStatic
        fun <T, U> error(value: U) : BoomResult<T, U> = BoomResult.Error(value)
    }

    @Suppress("UNCHECKED_CAST")
    fun unwrapSuccess(): S {
        if (this is Success<*>) {
            return value as S
        } else {
            throw RuntimeException("Trying to unwrap on a non success object")
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun unwrapError() : E {
        if (this is Error<*>) {
            return value as E
        } else {
            throw RuntimeException("Trying to unwrap on a non error object")
        }
    }
}
