/*
 * Wraps a cached value with its creation time, which defaults to construction time, and a lifetime
 * in milliseconds.
 */
package com.renvalio.location.autocomplete.cache.model

import com.google.gson.annotations.SerializedName

internal data class CacheEntry<T>(
    @SerializedName("value")
    val value: T,

    @SerializedName("creationDateInMillis")
    val creationDateInMillis: Long = System.currentTimeMillis(),

    @SerializedName("timeToLiveInMillis")
    val timeToLiveInMillis: Long
)
