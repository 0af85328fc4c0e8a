package com.renvalio.error.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvalio.error.model.BoomResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch

/**
 * Utility for running async requests in coroutines
 */
object CoroutineAsync {
    /**
     * Running a async request in coroutine scope, passing the result to the callback
     */
    @JvmStatic
    @InternalCoroutinesApi
    fun <T> runAsync(
        scope: CoroutineScope,
        block: (Continuation<T>) -> suspend () -> T,
        callback: (T) -> Unit
    ) {
        // The callback runs only when the inner coroutine completes normally; onCompleted is not
        // called on failure or cancellation.
        scope.launch {
            val coroutine =
                object : AbstractCoroutine<T>(coroutineContext, true, true) {
                    override fun onCompleted(value: T) = callback(value)
                }
            coroutine.start(CoroutineStart.DEFAULT, Unit) { block(coroutine)() }
        }
    }

    /**
     * Running a async request in coroutine scope, passing the result to the callback
     */
    @JvmStatic
    @InternalCoroutinesApi
    fun <T> runAsyncSuspend(
        scope: CoroutineScope,
        block: suspend () -> T,
        callback: (T) -> Unit
    ) {
        scope.launch {
            object : AbstractCoroutine<T>(coroutineContext, true, true) {
                override fun onCompleted(value: T) = callback(value)
            }.start(CoroutineStart.DEFAULT, Unit) { block() }
        }
    }

    /**
     * Running a async request in coroutine scope returning a immutable LiveData holding BoomResult
     */
    @JvmStatic
    @InternalCoroutinesApi
    fun <D, T> runAsync(
        scope: CoroutineScope,
        block: (Continuation<BoomResult<D, T>>) -> suspend () -> BoomResult<D, T>
    ): LiveData<BoomResult<D, T>> {
        val mutableLiveData = MutableLiveData<BoomResult<D, T>>()
        // postValue is used because the LiveData may be set off the main thread; Loading is queued
        // before the launch so observers see it first.
        mutableLiveData.postValue(BoomResult.loading())
        scope.launch {
            val coroutine =
                object : AbstractCoroutine<BoomResult<D, T>>(coroutineContext, true, true) {
                    // postValue may merge quick updates, so an observer may see only the final
                    // value and not Loading.
                    override fun onCompleted(value: BoomResult<D, T>) = mutableLiveData.postValue(value)
                }
            coroutine.start(CoroutineStart.DEFAULT, Unit) { block(coroutine)() }
        }
        return mutableLiveData
    }
}
