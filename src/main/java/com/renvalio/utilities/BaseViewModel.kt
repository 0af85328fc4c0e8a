/*
 * ViewModel base that acts as a main-thread coroutine scope, whose work ends when the ViewModel is
 * cleared.
 */
package com.renvalio.utilities

import androidx.lifecycle.ViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

abstract class BaseViewModel : ViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext by CoroutineContextDelegate()

    override fun onCleared() {
        // Cancels the delegate's single job, which stops every child coroutine launched from this
        // scope.
        coroutineContext.cancel()
    }
}
