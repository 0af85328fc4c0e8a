/*
 * Sets up the Braze (Appboy) SDK for the app and keeps its user and push token current. `init`
 * first configures the SDK and sets the user, then registers lifecycle callbacks and notification
 * channels, then starts background coroutines. Push tokens reach `registerPushToken` from two
 * sources: a one-off fetch through `PushConfiguration` and the `PushTokenChannel` stream. Incoming
 * messages from `MessagingChannel` are turned into intents, and only Appboy push messages are
 * passed to `AppboyFcmReceiver`.
 */
package com.renvalio.braze

import android.app.Application
import androidx.annotation.VisibleForTesting
import arrow.core.Either
import com.appboy.Appboy
import com.appboy.AppboyFcmReceiver
import com.appboy.AppboyLifecycleCallbackListener
import com.appboy.configuration.AppboyConfig
import com.appboy.push.AppboyNotificationUtils
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.notifications.MessagingChannel
import com.renvalio.notifications.PushConfiguration
import com.renvalio.notifications.PushTokenChannel
import com.renvalio.notifications.channel.NotificationChannels
import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class Braze(
    private val coroutineContexts: CoroutineContexts,
    private val application: Application,
    private val appboy: Provider<Appboy>,
    private val pushConfiguration: PushConfiguration,
    private val crashLogger: CrashLogger
) {

    private val tag = Braze::class.java.simpleName

    /**
     * The getter builds a new `SupervisorJob` on every read, so each `launch` runs under its own
     * job on the io context, and one failing coroutine does not cancel the others.
     */
    private val scope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext
            get() = SupervisorJob() + coroutineContexts.io
    }

    fun init(brazeEnvironmentProvider: BrazeEnvironmentProvider) {
        initBrazeSdk(brazeEnvironmentProvider)
        initBrazeUserId(brazeEnvironmentProvider)
        application.registerActivityLifecycleCallbacks(
            AppboyLifecycleCallbackListener(
                true,
                true
            )
        )
        // Re-runs `initBrazeUserId` on each resumed activity, so a changed `brazeUserId` is
        // applied and a fresh push token request is made every time.
        application.registerActivityLifecycleCallbacks(
            BrazeLifecycleCallbacks(
                onResumed = { initBrazeUserId(brazeEnvironmentProvider) },
                onPaused = {}
            )
        )
        NotificationChannels.create(application.applicationContext)
        subscribeToPushTokenChannel()
        subscribeToMessagingChannel()
    }

    @VisibleForTesting
    fun initBrazeSdk(brazeEnvironmentProvider: BrazeEnvironmentProvider) {
        // `firebaseSendingResId` is a string resource id, resolved to its text through
        // `application.getString` before being handed to the builder.
        val configuration = AppboyConfig.Builder()
            .setApiKey(brazeEnvironmentProvider.apiKey)
            .setFirebaseCloudMessagingSenderIdKey(application.getString(brazeEnvironmentProvider.firebaseSendingResId))
            .setPushDeepLinkBackStackActivityClass(brazeEnvironmentProvider.pushDeepLinkBackStackActivityClass)
            .setHandlePushDeepLinksAutomatically(brazeEnvironmentProvider.handleDeepLinks)
            .setIsFirebaseCloudMessagingRegistrationEnabled(brazeEnvironmentProvider.isMessageRegistrationEnabled)
            .setDefaultNotificationAccentColor(brazeEnvironmentProvider.notificationAccentColor)
            .setSmallNotificationIcon(brazeEnvironmentProvider.smallNotificationIcon)
            .setLargeNotificationIcon(brazeEnvironmentProvider.largeNotificationIcon)
            .setContentCardsUnreadVisualIndicatorEnabled(brazeEnvironmentProvider.newsFeedUnreadVisualIndicator)
            .setCustomEndpoint(brazeEnvironmentProvider.endpoint)
            .build()

        Appboy.configure(application, configuration)
    }

    @VisibleForTesting
    fun initBrazeUserId(brazeEnvironmentProvider: BrazeEnvironmentProvider) {
        val id = brazeEnvironmentProvider.brazeUserId
        // `isBlank` treats both empty and whitespace-only ids as missing. In that case
        // `changeUser` is skipped, but a push token is still requested either way.
        if (id.isBlank()) {
            Logger.d(tag, "empty user id")
        } else {
            val instance = appboy.get()
            instance.changeUser(id)
            Logger.d(tag, "changed user with id: $id")
        }
        requestPushToken()
    }

    private fun requestPushToken() {
        scope.launch {
            // A `Left` carries an error value, which is wrapped in an `IOException` and logged as
            // handled. A `Right` carries a token wrapper whose `value` is registered.
            when (val result = pushConfiguration.getPushToken()) {
                is Either.Left -> crashLogger.logHandledException(IOException(result.a))
                is Either.Right -> registerPushToken(result.b.value)
            }
        }
    }

    private fun subscribeToMessagingChannel() {
        scope.launch {
            // `consumeAsFlow` lets the channel be collected only once. Each message is mapped
            // through `buildBrazeIntent`, and a new `AppboyFcmReceiver` is created for every
            // message that passes the filter.
            MessagingChannel.subscribe().consumeAsFlow()
                .map { buildBrazeIntent(it) }
                .filter { AppboyNotificationUtils.isAppboyPushMessage(it) }
                .collect { AppboyFcmReceiver().onReceive(application.applicationContext, it) }
        }
    }

    private fun subscribeToPushTokenChannel() {
        scope.launch {
            // `consumeEach` keeps registering tokens for as long as the channel delivers them, and
            // cancels the channel once the loop ends.
            PushTokenChannel.subscribe().consumeEach {
                registerPushToken(it.value)
            }
        }
    }

    private fun registerPushToken(pushToken: String) {
        // Looks up the instance from the `Provider` on each call, rather than holding a reference.
        appboy.get().registerAppboyPushMessages(pushToken)
    }
}
