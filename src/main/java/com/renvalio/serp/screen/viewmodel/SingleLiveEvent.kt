/*
 * Turns LiveData into a one-shot channel: each value set is handed to an observer at most once,
 * never replayed.
 */
package com.renvalio.serp.screen.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renvalio.logging.Logger
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T?>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        if (hasActiveObservers()) {
            Logger.w(
                "SingleLiveEvent",
                "Multiple observers registered but only one will be notified of changes."
            )
        }
        // The wrapper forwards only if it can flip pending from true to false, so an observer that
        // subscribes later, which LiveData would normally give the last value, receives nothing.
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) observer.onChanged(t)
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag must be raised before super.setValue, because dispatch to the wrappers happens
        // inside that call.
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        // Emits null as a signal that carries no payload.
        value = null
    }
}
