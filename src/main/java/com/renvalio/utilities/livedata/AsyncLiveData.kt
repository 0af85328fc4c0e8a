/*
 * Runs a suspend block in the receiver scope and returns a LiveData that starts empty and later
 * gets one posted value. postValue is used because the block may finish off the main thread. The
 * Either variants differ only in what a Left does: post null, post nothing, or hand the left value
 * to the error callback.
 */
package com.renvalio.utilities.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun <T> CoroutineScope.runAsyncLiveData(block: suspend () -> T): LiveData<T> {
  val data = MutableLiveData<T>()

  launch {
    data.postValue(block())
  }

  return data
}

fun <R, T> CoroutineScope.runAsyncLiveDataErrorNull(block: suspend () -> Either<R, T>): LiveData<T?> {
  val data = MutableLiveData<T?>()

  launch {
    when (val either = block()) {
      is Either.Right -> data.postValue(either.b)
      is Either.Left -> {
        either.a
        // Observers cannot tell this failure apart from a successful null result.
        data.postValue(null)
      }
    }
  }

  return data
}

fun <R, T> CoroutineScope.runAsyncLiveDataIgnoreError(block: suspend () -> Either<R, T>): LiveData<T> {
  val data = MutableLiveData<T>()

  launch {
    when (val either = block()) {
      is Either.Right -> data.postValue(either.b)
      is Either.Left -> either.a
    }
  }

  return data
}

fun <R, T> CoroutineScope.runAsyncLiveData(error: (R) -> Unit, block: suspend () -> Either<R, T>): LiveData<T> {
  val data = MutableLiveData<T>()

  launch {
    when (val either = block()) {
      is Either.Right -> data.postValue(either.b)
      is Either.Left -> error(either.a)
    }
  }

  return data
}
