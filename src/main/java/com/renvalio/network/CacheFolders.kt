/*
 * Reads the application's external and internal cache folders fresh on every access.
 */
package com.renvalio.network

import android.app.Application
import java.io.File
import javax.inject.Inject

/**
 * Exposes the application's cache folders.
 */
class CacheFolders @Inject constructor(private val context: Application) {
    /**
     * Either getter may return null.
     */
    val externalCache: File? get() = context.externalCacheDir
    val internalCache: File? get() = context.cacheDir
}
