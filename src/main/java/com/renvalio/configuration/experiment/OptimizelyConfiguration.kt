/*
 * Builds one OptimizelyManager from an SDK key string resource and exposes suspend calls that move
 * its blocking work onto an IO context by default. Both client getters hand initialize the bundled
 * raw datafile. The remote one waits for the start listener, and deleteCachedDatafile clears the
 * saved datafile through the manager's handler.
 */
package com.renvalio.configuration.experiment

import android.content.Context
import com.renvalio.configuration.api.R
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.configuration.coroutines.DefaultCoroutineContexts
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.android.sdk.OptimizelyStartListener
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class OptimizelyConfiguration(
        private val context: Context,
        private val coroutineContexts: CoroutineContexts = DefaultCoroutineContexts
) {

    /**
     * Created in the constructor, so the string resource is read at that point; all three methods
     * share this one manager.
     */
    private val optimizelyManager = OptimizelyManager
            .builder()
            .withSDKKey(context.getString(R.string.optimizely_sdk_id))
            .build(context)

    suspend fun deleteCachedDatafile() {
        withContext(coroutineContexts.io) {
            optimizelyManager.datafileHandler.removeSavedDatafile(
                    context,
                    optimizelyManager.datafileConfig
            )
        }
    }

    suspend fun getClientWithLocalConfig(coroutineContext: CoroutineContext = coroutineContexts.io): OptimizelyClient {
        return withContext(coroutineContext) {
            optimizelyManager.initialize(context, R.raw.optimizely_datafile)
        }
    }

    // Suspends until the SDK reports that the client has started.
    suspend fun getClientWithRemoteConfig(): OptimizelyClient {
        return withContext(coroutineContexts.io) {
            // Stays suspended until the listener fires; a second callback would throw, because a
            // continuation can be resumed only once.
            suspendCoroutine<OptimizelyClient> {
                optimizelyManager.initialize(
                        context,
                        R.raw.optimizely_datafile,
                        OptimizelyStartListener { client ->
                            it.resume(client)
                        }
                )
            }
        }
    }
}
