/*
 * Builds and transforms BoomResult values, which are Success, Error or Loading. Builders tag a
 * value as success or error, attempt captures a thrown exception as an Error, and map, mapError
 * and flatMap change one case while passing the others through. Two Retrofit helpers enqueue a
 * call and set one Success or Error on a caller-supplied MutableLiveData when it completes.
 */
package com.renvalio.error.model

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

inline fun <T> T.toSuccess(): BoomResult.Success<T> = BoomResult.Success(this)

inline fun <T> T.toError(): BoomResult.Error<T> = BoomResult.Error(this)

/**
 * JvmName is needed because this compiles to the same JVM signature as the receiver-style builder
 * above and would otherwise clash.
 */
@JvmName("success")
inline fun <T> toSuccess(value: T): BoomResult.Success<T> = BoomResult.Success(value)

@JvmName("error")
inline fun <T> toError(value: T): BoomResult.Error<T> = BoomResult.Error(value)

/**
 * Only Exception subclasses are caught, so a java.lang.Error such as OutOfMemoryError still
 * propagates out of attempt.
 */
fun <T> attempt(block: () -> T): BoomResult<T, Throwable> = try {
    block().toSuccess()
} catch (exception: Exception) {
    exception.toError()
}

fun <T, R, E> BoomResult<T, E>.map(f: (T) -> R): BoomResult<R, E> = when (this) {
    is BoomResult.Success -> f(value).toSuccess()
    is BoomResult.Error -> this
    BoomResult.Loading -> BoomResult.Loading
}

fun <T, R, E> BoomResult<T, E>.mapError(f: (E) -> R): BoomResult<T, R> = when (this) {
    is BoomResult.Success -> this
    is BoomResult.Error -> f(value).toError()
    BoomResult.Loading -> BoomResult.Loading
}

/**
 * Unlike map, f returns a whole BoomResult, so a Success can become Error or Loading without
 * nesting results.
 */
fun <T, R, E> BoomResult<T, E>.flatMap(f: (T) -> BoomResult<R, E>): BoomResult<R, E> = when (this) {
    is BoomResult.Success -> f(value)
    is BoomResult.Error -> this
    BoomResult.Loading -> BoomResult.Loading
}

fun <T, R, E> BoomResult<T, E>.fold(
    success: (T) -> R,
    error: (E) -> R,
    loading: () -> R
) = when (this) {
    is BoomResult.Success -> success(value)
    is BoomResult.Error -> error(value)
    BoomResult.Loading -> loading()
}

/**
 * Returns the same liveData at once, with no Loading value set first; any non-2xx response or
 * failure becomes errorValue, dropping the status and Throwable.
 */
inline fun <reified T, R> Call<T>.getBoomResultAsLiveData(
    liveData: MutableLiveData<BoomResult<T, R>>,
    errorValue: R
): MutableLiveData<BoomResult<T, R>> {
    enqueue(object: Callback<T> {
        override fun onResponse(call: Call<T>?, response: Response<T>) {
            liveData.value =
                if (response.isSuccessful)
                    response.unwrapBody().toSuccess()
                else
                    errorValue.toError()
        }
        override fun onFailure(call: Call<T>?, t: Throwable?) {
            liveData.value =
                errorValue.toError()
        }
        private fun Response<T>.unwrapBody(): T {
            // Reified T allows a runtime Unit check: a Unit call yields Unit even without a body,
            // while other types with a null body throw NullPointerException.
            return if (T::class == Unit::class) {
                Unit as T
            } else {
                body()!!
            }
        }
    })
    return liveData
}

/**
 * Same flow as getBoomResultAsLiveData, but a Success wraps the body together with the response
 * headers.
 */
inline fun <reified T, R> Call<T>.getBoomResultAsLiveDataWithHeaders(
    liveData: MutableLiveData<BoomResult<ResponseWithHeaders<T>, R>>,
    errorValue: R
): MutableLiveData<BoomResult<ResponseWithHeaders<T>, R>> {
    enqueue(object: Callback<T> {
        override fun onResponse(call: Call<T>?, response: Response<T>) {
            liveData.value =
                if (response.isSuccessful) {
                    val responseWithHeaders =
                            ResponseWithHeaders(
                                response.unwrapBody(),
                                response.headers()
                            )
                    responseWithHeaders.toSuccess()
                } else
                    errorValue.toError()
        }
        override fun onFailure(call: Call<T>?, t: Throwable?) {
            liveData.value =
                errorValue.toError()
        }
        private fun Response<T>.unwrapBody(): T {
            return if (T::class == Unit::class) {
                Unit as T
            } else {
                body()!!
            }
        }
    })
    return liveData
}
