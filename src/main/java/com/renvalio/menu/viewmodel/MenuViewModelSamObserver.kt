/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each changed value.
 */
package com.renvalio.menu.viewmodel

import androidx.lifecycle.Observer

internal class MenuViewModelSamObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(it: T) {
        callback(it)
    }
}
