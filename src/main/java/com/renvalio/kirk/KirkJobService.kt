/*
 * Sends a log to a URL as a scheduled background job. triggerLog stores the URL in the job extras
 * and schedules the service. onStartJob then builds a fresh SupervisorJob as the coroutine scope,
 * runs send on the shared single-thread dispatcher and reports completion without rescheduling.
 * onStopJob cancels that scope.
 */
package com.renvalio.kirk

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class KirkJobService : JobService(), CoroutineScope {

    private val logSender = KirkLogSender(KirkFile())
    private var job: Job? = null

    /**
     * Throws until onStartJob has assigned job.
     */
    override val coroutineContext: CoroutineContext get() = job!!

    internal suspend fun send(url: String) = withContext(dispatcher) {
        log { "[Start send:]" }
        logSender.send(url)
        log { "[End send:]" }
    }

    override fun onStartJob(params: JobParameters): Boolean {
        log { "onStartJob" }
        job = SupervisorJob()
        launch {
            send(getUrl(params.extras))
            jobFinished(params, false)
        }
        // True keeps the job held until jobFinished is called from the coroutine.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        job?.cancel()
        log { "onStopJob" }
        // False asks the system not to reschedule the stopped work.
        return false
    }

    companion object {

        @JvmStatic
        fun triggerLog(context: Context, data: LogData) {
            val bundle = PersistableBundle()
            setUrl(bundle, data.url)

            val builder =
                JobInfo.Builder(JOB_ID, ComponentName(context, KirkJobService::class.java))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setExtras(bundle)
                    .setMinimumLatency(MIN_LATENCY)

            // Every request uses the same JOB_ID, so a pending job with that id is replaced rather
            // than queued.
            getJobScheduler(context).schedule(builder.build())
        }
    }
}
