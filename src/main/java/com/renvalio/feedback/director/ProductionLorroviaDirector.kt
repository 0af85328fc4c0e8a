/*
 * Wraps the Lorrovia SDK: construction initializes it with this object as the ready callback,
 * preloads the configured feedback form and sets a theme built from five rating images. When the
 * SDK reports readiness, onLorroviaInitialized sets a flag and notifies whichever callback
 * setInitCallback last stored. Campaigns run on a main-thread coroutine after a delay, and the job
 * is kept so it can be cancelled. Passive forms attach a lifecycle observer that listens for a
 * local close broadcast while the owner is started, then pass load results back to the caller's
 * lambdas.
 */
package com.renvalio.feedback.director

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renvalio.configuration.DynamicConfig
import com.renvalio.feedback.R
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaFormCallback
import com.lorrovia.sdk.ubform.LorroviaReadyCallback
import com.lorrovia.sdk.ubform.sdk.form.FormClient
import com.lorrovia.sdk.ubform.sdk.form.model.UbImages
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProductionLorroviaDirector constructor(
    private val context: Context,
    dynamicConfig: DynamicConfig
) : LorroviaDirector, LorroviaReadyCallback {

    /**
     * Holds only the most recent delayed campaign; a new call overwrites it, so
     * cancelDelayedCampaign can stop only that one.
     */
    private var job: Job? = null

    /**
     * Set only by onLorroviaInitialized and never reset, so setInitCallback reports true from then
     * on.
     */
    private var initialized = false
    /**
     * SupervisorJob keeps one failed campaign from cancelling the scope, so later launches still
     * run; Main keeps the SDK calls on the main thread.
     */
    private val coroutineScope = object : CoroutineScope {
        override val coroutineContext = SupervisorJob() + Dispatchers.Main
    }

    /**
     * Drawables ordered one to five, shared by the theme set at startup and every loaded form.
     */
    private val images = UbImages(listOf(
        R.drawable.ic_rating_lorrovia1,
        R.drawable.ic_rating_lorrovia2,
        R.drawable.ic_rating_lorrovia3,
        R.drawable.ic_rating_lorrovia4,
        R.drawable.ic_rating_lorrovia5
    ))

    init {
        // Passing this as the ready callback means onLorroviaInitialized may fire later on;
        // applicationContext avoids holding the caller's context.
        Lorrovia.initialize(context.applicationContext, dynamicConfig.lorroviaAppId, null, this)
        // A null feedback form id in the config throws here, failing construction.
        Lorrovia.preloadFeedbackForms(listOf(dynamicConfig.lorroviaFeedbackFormId!!))
        Lorrovia.setDebugEnabled(false)
        Lorrovia.setTheme(LorroviaTheme(null, images))
    }

    override fun cancelDelayedCampaign() {
        // Cancelling during the delay stops the campaign before any SDK call. A null job means
        // nothing was scheduled, and cancelling a finished job does nothing.
        job?.cancel()
    }

    override fun onLorroviaInitialized() {
        // The flag is set before notifying, so a callback that calls setInitCallback already gets
        // true.
        initialized = true
        initCallback.lorroviaReady()
    }

    /**
     * Default no-op keeps onLorroviaInitialized from needing a null check when no callback has
     * been set.
     */
    private var initCallback: LorroviaDirector.OnLorroviaInitialized =
        object : LorroviaDirector.OnLorroviaInitialized {
            override fun lorroviaReady() {
                //Does Nothing by default
            }
        }

    override fun setInitCallback(ubCallback: LorroviaDirector.OnLorroviaInitialized): Boolean {
        // Replaces any earlier callback. If initialization has already happened, the new callback
        // is never invoked, so callers must act on the returned true.
        initCallback = ubCallback
        return initialized
    }

    override fun showCampaignDelayed(context: Context,
                                     fragmentManager: FragmentManager,
                                     variables: HashMap<String, Any>,
                                     delayInMillis: Long,
                                     campaignId: String) {

        // For example, 3000 ms suspends without blocking the main thread. The fragment manager and
        // variables are applied just before the event, so they come from this call's arguments.
        job = coroutineScope.launch {
            delay(delayInMillis)
            Lorrovia.updateFragmentManager(fragmentManager)
            Lorrovia.setCustomVariables(variables)
            Lorrovia.sendEvent(context, campaignId)
        }
    }

    @Suppress("RemoveExplicitTypeArguments")
    override fun showPassiveFeedbackForm(
        lifecycleOwner: LifecycleOwner,
        formId: String,
        variables: HashMap<String, Any>?,
        screenshot: Bitmap?,
        onLoadSuccess: (FormClient) -> Unit,
        onLoadFail: () -> Unit,
        onFormClosed: () -> Unit
    ) {
        //Register lifecycle observer
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {

            // Notifies the caller, then unregisters and detaches. Later close broadcasts or
            // lifecycle events then no longer reach this form.
            val closeFormReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    onFormClosed.invoke()
                    unregisterFormCloseReceiver()
                    removeLifecycleObserver()
                }
            }


            // Paired with ON_STOP, so close broadcasts arrive only while the owner is started. A
            // restart registers the receiver again until the form closes.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun registerFormCloseReceiver() {
                LocalBroadcastManager.getInstance(this@ProductionLorroviaDirector.context)
                    .registerReceiver(
                        closeFormReceiver,
                        IntentFilter("com.lorrovia.closeForm")
                    )
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun unregisterFormCloseReceiver(): Unit =
                LocalBroadcastManager.getInstance(context)
                    .unregisterReceiver(closeFormReceiver)

            private fun removeLifecycleObserver() =
                lifecycleOwner.lifecycle.removeObserver(this)
        })

        // A null map skips the call entirely.
        variables?.let {
            Lorrovia.apply {
                setCustomVariables(it)
            }
        }

        // Load failure and success are passed straight to the caller's lambdas; button text
        // updates are ignored.
        Lorrovia.loadFeedbackForm(
            formId,
            screenshot,
            LorroviaTheme(null, images),
            object : LorroviaFormCallback {
                override fun formLoadFail() {
                    onLoadFail()
                }

                override fun formLoadSuccess(client: FormClient) {
                    onLoadSuccess(client)
                }

                override fun mainButtonTextUpdated(text: String?) {
                    //no-op
                }
            })
    }
}
