/*
 * Reports whether a possibly null cache entry exists and is still unexpired.
 */
@file:JvmName("CacheEntryKt")

package com.renvalio.location.autocomplete.cache.model

internal fun <T> CacheEntry<T>?.isValid(): Boolean =
        this != null && creationDateInMillis + timeToLiveInMillis > System.currentTimeMillis()
