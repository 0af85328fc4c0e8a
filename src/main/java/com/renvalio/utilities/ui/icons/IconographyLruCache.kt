/*
 * Keeps icon bitmaps in an LruCache measured in kilobytes, capped at the smaller of a tenth of the
 * heap limit and 5120 KB.
 */
package com.renvalio.utilities.ui.icons

import android.app.Application
import android.graphics.Bitmap
import android.util.LruCache
import kotlin.math.min

class IconographyLruCache(applicationContext: Application) {

    private val lruCache: LruCache<String, Bitmap>

    init {
        // With a 256 MB heap, maxMemory is 262144 KB and a tenth is 26214, so the 5120 KB cap
        // wins.
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        val cacheSize = maxMemory / 10
        lruCache = object : LruCache<String, Bitmap>(min(cacheSize, MAX_IN_MEMORY_CACHE_SIZE)) {
            override fun sizeOf(key: String, bitmap: Bitmap): Int = bitmap.byteCount / 1024
        }
    }

    fun addIconToCache(key: String, bitmap: Bitmap) {
        // An existing entry under the key is kept rather than replaced.
        if (getIconFromCache(key) == null) {
            lruCache.put(key, bitmap)
        }
    }

    fun getIconFromCache(key: String): Bitmap? {
        return lruCache.get(key)
    }

    companion object Cache {
        private const val MAX_IN_MEMORY_CACHE_SIZE = 5 * 1024
    }
}
