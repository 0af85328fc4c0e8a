/*
 * Supplies coroutine contexts for main-thread and IO work, open so subclasses can replace them.
 */
package com.renvalio.authorization.api.util

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

open class CoroutineContextProvider {
    open val Main: CoroutineContext by lazy { UI }
    open val io: CoroutineContext by lazy { Dispatchers.IO }

    // Runs each dispatched block on the Android main thread.
    object UI : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) {
            // Posting always queues the block, even when already running on the main thread.
            Handler(Looper.getMainLooper()).post { block.run() }
        }
    }
}
