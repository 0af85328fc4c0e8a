/*
 * Runs deep-link handling for a host activity: on creation it turns the launching intent into a
 * URI, asks the view model to navigate to it, and tracks campaign, activity and launch data when
 * the link is accepted; otherwise it logs, opens the home screen and finishes. Results come back
 * through LiveData observers registered in onActivityCreate. A completed command navigates and
 * finishes without animation, and a cancelled one replays the intent that onNewIntent stored. A
 * login requirement goes to callbacks, and the host reports the outcome through
 * onAuthenticationSuccess or onAuthenticationFailed.
 */
package com.renvalio.links

import android.content.Intent
import android.net.Uri
import android.os.Handler
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.DeepLinkController
import com.renvalio.links.api.DeepLinkViewModel
import com.renvalio.links.requirements.LoginDetails
import com.renvalio.links.tracking.CampaignInfo
import com.renvalio.links.tracking.DeepLinkActivityTracker
import com.renvalio.links.tracking.DeepLinkAppLaunchTracker
import com.renvalio.links.tracking.DeepLinkCampaignInfoTracker
import com.renvalio.logging.CrashLogger

/**
 * Call the support functions to integrate new deep link handling system to an activity.
 */
class GlobalDeepLinkIntegration @JvmOverloads constructor(
    private val activity: FragmentActivity,
    viewModelFactory: DeepLinkViewModel.Factory,
    private val activityTracker: DeepLinkActivityTracker,
    private val campaignInfoTracker: DeepLinkCampaignInfoTracker,
    private val appLaunchTracker: DeepLinkAppLaunchTracker,
    private val crashLogger: CrashLogger,
    private val homeDispatcher: Dispatcher.Home,
    private val viewModelProvider: ViewModelProvider = ViewModelProviders.of(activity, viewModelFactory)
) {
    companion object {
        const val OPEN_DIRECT_PAYLOAD_KEY = "open_direct_payload"
        const val JE_APP_HOST = "je.app"
    }

    /**
     * The host assigns this to receive login requests; the default object ignores them.
     */
    var callbacks: Callbacks = Callbacks.NOOP

    /**
     * Fetched from the provider on first access; every later access reuses that same instance.
     */
    private val viewModel = lazy { viewModelProvider.get(DeepLinkViewModel::class.java) }
    private var pendingIntent: Intent? = null

    /**
     * The new intent is not handled here: it is kept until the cancelled result arrives in
     * observeResults, which replays it.
     */
    fun onNewIntent(intent: Intent) {
        viewModel.value.cancelCommand()
        pendingIntent = intent
    }

    /**
     * Observers are registered before navigation starts, so completion and requirement events
     * posted for this link reach the activity.
     */
    fun onActivityCreate(intent: Intent) {
        if (intent.data == null) {
            crashLogger.logHandledException(RuntimeException("deep link intent data was null: $intent"))
            homeDispatcher.goToHomeScreen(activity, false)
            activity.finish()
        } else {
            observeResults()
            handleIntent(intent)
        }
    }

    /**
     * Tracking happens only when the view model accepts the URI; a rejected link is logged and the
     * activity falls back to home and finishes.
     */
    private fun handleIntent(intent: Intent) {
        val deepLink = DeepLink(intent)
        if (viewModel.value.navigate(deepLink.uri)) {
            trackDeepLink(deepLink)
        } else {
            crashLogger.logHandledException(
                IllegalArgumentException(
                    "unhandled deep link: uri:${deepLink.uri}, intent:${deepLink.intent}"
                )
            )

            homeDispatcher.goToHomeScreen(activity, false)
            activity.finish()
        }
    }

    private fun observeResults() {
        val vm = viewModel.value
        // On completion the command's navigation runs with this activity as context, then the
        // activity finishes; overridePendingTransition(0, 0) after finish suppresses the exit
        // animation.
        vm.commandComplete.observe(activity, Observer {
            when (it) {
                is DeepLinkController.Result.Complete -> {
                    it.navigate(activity)
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                }
                is DeepLinkController.Result.Cancelled -> {
                    // Acts only if onNewIntent stored an intent; it is replayed once after 500 ms
                    // on this thread's looper and cleared at once, so a second cancellation does
                    // nothing.
                    pendingIntent?.let { intent ->
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                handleIntent(intent)
                            }
                        }, 500)
                        pendingIntent = null
                    }
                }
            }
        })

        // Only a LoginDetails requirement is acted on; any other requested class is ignored here.
        vm.requirements.observe(activity, Observer { clazz ->
            if (clazz == LoginDetails::class.java) {
                callbacks.login()
                activity.overridePendingTransition(0, 0)
            }
        })
    }

    /**
     * Resumes the waiting command with a successful LoginDetails; the failure path below passes
     * false instead.
     */
    fun onAuthenticationSuccess() {
        viewModel.value.satisfy(LoginDetails(true))
    }

    fun onAuthenticationFailed() {
        viewModel.value.satisfy(LoginDetails(false))
    }

    /**
     * The three trackers run in this order, each after the campaign data is built from the
     * activity and link.
     */
    private fun trackDeepLink(deepLink: DeepLink) {
        val campaignInfo = CampaignInfo.create(activity, deepLink)

        campaignInfoTracker.track(campaignInfo)
        activityTracker.track(activity)
        appLaunchTracker.track(activity, deepLink.uri)
    }

    class DeepLink(val intent: Intent) {
        val isOpenDirectDeepLink: Boolean = intent.hasExtra(OPEN_DIRECT_PAYLOAD_KEY)
        val uri: Uri = when {
            isOpenDirectDeepLink -> Uri.parse(intent.getStringExtra(OPEN_DIRECT_PAYLOAD_KEY))
            intent.data != null -> Uri.parse(intent.dataString)
            else -> intent.data!!
        }.run {
            //if the uri contains the je.app host, strip it out
            if (host == JE_APP_HOST) {
                Uri.parse(toString().replace("$JE_APP_HOST/", ""))
            } else {
                this
            }
        }
    }

    interface Callbacks {
        fun login()

        object NOOP : Callbacks {
            override fun login() {
                // no-op
            }
        }
    }
}
