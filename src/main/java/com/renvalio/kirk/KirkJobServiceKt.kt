/*
 * Holds the shared constants and helpers that KirkJobService uses to store the URL in job extras,
 * reach JobScheduler and run sends.
 */
@file:JvmName("KirkJobServiceKt")

package com.renvalio.kirk

import android.app.job.JobScheduler
import android.content.Context
import android.os.PersistableBundle
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.newSingleThreadContext

@VisibleForTesting
internal const val JOB_ID = 1020

private const val KEY_URL = "LOGGING_SERVICE_URL"

@VisibleForTesting
internal val dispatcher = newSingleThreadContext("singleThreadDispatcher")

internal const val MIN_LATENCY = 0L

private val className = KirkJobService::class.java.simpleName

/**
 * Throws if the bundle has no URL under KEY_URL.
 */
@VisibleForTesting internal fun getUrl(bundle: PersistableBundle): String = bundle.getString(KEY_URL)!!

@VisibleForTesting
internal fun setUrl(bundle: PersistableBundle, url: String) = bundle.putString(KEY_URL, url)

@VisibleForTesting
internal fun getJobScheduler(context: Context) =
    context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

internal fun log(message: () -> String) {
    // The message lambda is invoked only when debugging is enabled.
    if (Kirk.isDebugEnabled()) {
        message()
    }
}
