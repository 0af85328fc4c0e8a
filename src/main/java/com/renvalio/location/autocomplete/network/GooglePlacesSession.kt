/*
 * Keeps one random session string in a disk cache: getSession reuses a valid entry or saves a new
 * three-minute one, while consumeSession returns the stored value and deletes it.
 */
package com.renvalio.location.autocomplete.network

import com.renvalio.location.autocomplete.cache.DiskCache
import com.renvalio.location.autocomplete.cache.model.CacheEntry
import com.renvalio.location.autocomplete.cache.model.isValid
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * GooglePlacesSession ensures that our [TOKEN] is valid for 3 minutes.
 */
internal class GooglePlacesSession(private val cache: DiskCache) {

    // The second constructor parameter keeps its default value.
    private fun createSession() =
        CacheEntry(UUID.randomUUID().toString(),
            timeToLiveInMillis = TimeUnit.MINUTES.toMillis(3))

    private fun loadSession(): CacheEntry<String>? =
        cache.getFromJson(TOKEN, CacheEntry::class) as CacheEntry<String>?

    fun consumeSession(): String {
        val session = loadSession()
        cache.remove(TOKEN)
        // An expired entry is still returned here, and with nothing stored the result is an empty
        // string.
        return session?.value ?: ""
    }

    /**
     * A missing or expired entry is replaced, and the new one is saved before its value is
     * returned.
     */
    fun getSession(): String = loadSession()
        ?.takeIf { it.isValid() }
        ?.value
        ?: createSession()
            .also { cache.saveAsJson(TOKEN, it) }
            .value

    companion object {
        private const val TOKEN = "google_places_session"
    }
}
