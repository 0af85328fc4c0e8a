/*
 * Deletes a fixed list of named cache subfolders on an IO coroutine. It looks in the external
 * cache folder first and otherwise in the internal one. The injected deleteFolder function does
 * the actual deletion.
 */
package com.renvalio.network

import com.renvalio.configuration.coroutines.CoroutineContexts
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CacheCleaner(
    private val cacheFolders: CacheFolders,
    private val coroutineContexts: CoroutineContexts,
    private val deleteFolder: (File) -> Unit
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later calls.
     */
    private val coroutineScope = CoroutineScope(coroutineContexts.io + SupervisorJob())

    private val legacyCacheNames =
        listOf("Http3Cache", "HttpCache", "CommonHttpCache", "PicassoCache")

    fun deleteLegacyCacheDirectories() {
        coroutineScope.launch(coroutineContexts.io) {
            val cacheDir = try {
                cacheFolders.externalCache ?: cacheFolders.internalCache
            } catch (ignored: ArrayIndexOutOfBoundsException) {
                cacheFolders.internalCache
            }
            legacyCacheNames.map { File(cacheDir, it) }.forEach { deleteFolder(it) }
        }
    }
}
