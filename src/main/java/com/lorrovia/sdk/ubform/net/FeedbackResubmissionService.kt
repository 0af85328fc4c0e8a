/*
 * Keeps a connectivity broadcast receiver registered while the service runs. Whenever a change
 * reports a connected or connecting network, it resends every feedback entry in the retry queue
 * database. It sends them through a passive form service built from the shared internal instance's
 * configuration, HTTP client and request builder. A success callback removes that entry's id from
 * the queue, while a failure only logs, so the entry stays for the next connectivity change.
 */
package com.lorrovia.sdk.ubform.net

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.IBinder
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.db.RetryQueueDB
import com.lorrovia.sdk.ubform.response.UbResponse
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormService
import com.lorrovia.sdk.ubform.utils.LoggingUtils

class FeedbackResubmissionService : Service() {

    private lateinit var receiver: BroadcastReceiver

    /**
     * Set after the receiver is registered in onCreate, and checked by onStartCommand so a start
     * command never registers the same receiver twice.
     */
    private var receiverRegistered = false

    private val submitAction = "com.lorrovia.sdk.ubform.net.action.SUBMIT"


    /**
     * Targets this service class explicitly and tags the intent with submitAction, although the
     * shown code never reads that action back.
     */
    private fun createSubmitIntent(context: Context): Intent {
        val intent = Intent(context, FeedbackResubmissionService::class.java)
        intent.action = submitAction
        return intent
    }

    override fun onCreate() {
        super.onCreate()

        // Created once per service instance; onStartCommand registers it only if it is not yet
        // registered.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                // A null activeNetworkInfo means there is no default network, which is treated as
                // offline. A network that is still connecting already counts as online.
                val isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting
                if (isConnected) {
                    retrySubmissions()
                    LoggingUtils.logInfo("online")
                } else {
                    LoggingUtils.logInfo("offline")
                }
            }
        }
        registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        receiverRegistered = true
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!receiverRegistered) {
            registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
            receiverRegistered = true
        }
        // Returns the base Service start mode unchanged.
        return super.onStartCommand(intent, flags, startId)
    }


    override fun onBind(intent: Intent): IBinder? {
        return null
    }


    /**
     * Starting an already running service only delivers another onStartCommand to it, so repeated
     * calls reuse the one registered receiver.
     */
    fun startSubmissionService(context: Context) {
        context.startService(createSubmitIntent(context))
    }

    private fun retrySubmissions() {

        val instance = RetryQueueDB.getInstance(this)
        val retryable = instance.retryable
        LoggingUtils.logInfo("Handle submit retryable size: " + retryable.size)

        val clientConfig = LorroviaInternal.instance.formConfiguration
        val client = LorroviaInternal.instance.httpClient
        val requestBuilder = LorroviaInternal.instance.requestBuilder
        val formService = PassiveFormService(client, requestBuilder, clientConfig)
        // Each entry is submitted on its own, and each callback captures its own feedback, so a
        // success removes exactly that entry's id.
        for (feedback in retryable) {

            LoggingUtils.logInfo("Handle submit retrying " + feedback.id)

            formService.submitPassiveForm(feedback) { response ->
                when (response) {
                    is UbResponse.Success -> {
                        LoggingUtils.logInfo("Submit feedback succeeded")
                        removeFromRetryQueue(feedback.id)
                    }
                    is UbResponse.Failure -> {
                        LoggingUtils.logError("Submit feedback encountered an error. " + response.error.error)
                    }
                }
            }
        }


        // Stops the service once every queued entry has been handed to submitPassiveForm. With an
        // empty queue it stops straight away.
        stopSelf()
    }

    /**
     * Looks up the database singleton again instead of keeping the reference from
     * retrySubmissions, then deletes by id.
     */
    private fun removeFromRetryQueue(id: String) {
        val instance = RetryQueueDB.getInstance(this)
        instance.remove(id)
        LoggingUtils.logInfo(id + " Removed from retry queue")
    }
}
