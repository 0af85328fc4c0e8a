/*
 * A LiveData that delivers each set value at most once. setValue raises a pending flag, and the
 * wrapping observer passes a change on only if it can clear that flag. So replays to a new or
 * restarted observer are swallowed, and with several observers only the first one notified sees
 * the value.
 */
package com.renvalio.authorization.ui.common

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renvalio.logging.Logger
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

  private val hasPendingValue = AtomicBoolean(false)

  @MainThread
  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    if (hasActiveObservers()) {
      Logger.d("Multiple observers registered but only one will be notified of changes.")
    }

    super.observe(owner, object : Observer<T> {
      override fun onChanged(t: T?) {
        // compareAndSet checks and clears the flag in one atomic step.
        if (hasPendingValue.compareAndSet(true, false)) {
          observer.onChanged(t)
        }
      }
    })
  }

  @MainThread
  override fun setValue(t: T?) {
    hasPendingValue.set(true)
    super.setValue(t)
  }

  @MainThread
  fun call() {
    // Emits null as a payload-free event.
    value = null
  }

  companion object
}
