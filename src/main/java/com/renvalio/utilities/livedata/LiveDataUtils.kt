/*
 * Merges several LiveData sources into one MediatorLiveData that emits after any source changes,
 * but only once every source holds a non-null value. Each source's latest value is cached in a
 * local that its addSource observer writes, and update() rebuilds the output from those caches.
 * Sources are observed only while the result itself is active.
 */
@file:JvmName("LiveDataUtils")

package com.renvalio.utilities.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <A, B> combineLatest(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> =
  combineLatest(a, b) { first, second -> Pair(first, second) }

fun <A, B, T> combineLatest(a: LiveData<A>, b: LiveData<B>, transform: (A, B) -> T): LiveData<T> {
  val result = MediatorLiveData<T>()

  var liveDataAValue: A? = null
  var liveDataBValue: B? = null

  fun update() {
    val av = liveDataAValue
    val bv = liveDataBValue

    // If a source emits null after both were set, its cache becomes null and the result keeps its
    // previous combined value.
    if (av != null && bv != null) {
      result.value = transform(av, bv)
    }
  }

  result.addSource(a) {
    liveDataAValue = it
    update()
  }

  result.addSource(b) {
    liveDataBValue = it
    update()
  }

  return result
}

fun <A, B, C> combineLatest(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>): LiveData<Triple<A, B, C>> {
  val result = MediatorLiveData<Triple<A, B, C>>()

  var aValue: A? = null
  var bValue: B? = null
  var cValue: C? = null

  fun update() {
    val av = aValue
    val bv = bValue
    val cv = cValue

    if (av != null && bv != null && cv != null) {
      result.value = Triple(av, bv, cv)
    }
  }

  result.addSource(a) {
    aValue = it
    update()
  }

  result.addSource(b) {
    bValue = it
    update()
  }

  result.addSource(c) {
    cValue = it
    update()
  }

  return result
}
