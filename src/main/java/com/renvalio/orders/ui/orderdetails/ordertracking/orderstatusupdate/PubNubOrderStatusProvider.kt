/*
 * Tracks one order's status over a PubNub channel and tells a listener when an
 * order-status-changed message arrives and when the connection state changes.
 * initPubNubOrderStatusUpdates builds the client and registers this object as its subscribe
 * callback. subscribe then attaches the listener and joins the channel, and unsubscribe and
 * destroy undo these steps. SDK status callbacks drive the shared state field. A connect or
 * reconnect fetches recent history to catch up on missed messages, and a lost connection schedules
 * a reconnect on the handler after five seconds. Listener calls are posted through the handler.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate

import android.os.Handler
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.google.gson.Gson
import com.renvalio.configuration.DynamicConfig
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.PubNubProviderState
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.PNCallback
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNLogVerbosity
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.history.PNHistoryItemResult
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PubNubOrderStatusProvider @Inject constructor(
        private val handler: Handler,
        private val gson: Gson,
        private val crashLogger: CrashLogger,
        private val dynamicConfig: DynamicConfig
) : SubscribeCallback() {

    /**
     * Set by the first initPubNubOrderStatusUpdates call. If that call passes a null channel, this
     * stays null, so a later call builds the client again and subscribe does nothing.
     */
    private var eventChannel: String? = null
    /**
     * A parsed message notifies the listener only when its messageType equals this value exactly.
     */
    private val orderStatusMessageType = "OrderStatusChanged"
    private val reconnectDelayMillis = TimeUnit.SECONDS.toMillis(5)

    private val tag: String = PubNubOrderStatusProvider::class.java.simpleName
    /**
     * Stays NO_OP until subscribe and is reset by unsubscribe, so callbacks that arrive later
     * reach no listener.
     */
    private var statusListener: PubNubOrderStatusListener = PubNubOrderStatusListener.NO_OP

    @VisibleForTesting
    internal var state: PubNubProviderState = PubNubProviderState.UNSUBSCRIBED

    @VisibleForTesting
    lateinit var pubNub: PubNub

    @VisibleForTesting
    internal var reconnectionRunnable: Runnable = Runnable {
        Logger.d(tag, "trying to reconnect...")
        pubNub.reconnect()
    }

    private val historyCallback = object : PNCallback<PNHistoryResult>() {
        // When the result is null, the throwable from the status is logged. If there is none, the
        // status text is logged, and if the status is also null, a fixed message is logged.
        // Otherwise the last matching message is dispatched.
        override fun onResponse(result: PNHistoryResult?, status: PNStatus?) {
            Logger.d(tag, "getHistory onResponse")
            if (result == null) {
                status?.let {
                    if (it.errorData != null && it.errorData.throwable != null) {
                        crashLogger.logHandledException(status.errorData.throwable)
                    } else {
                        crashLogger.logHandledException(IllegalStateException(status.toString()))
                    }
                } ?: crashLogger.logHandledException(IllegalStateException("PubNubOrderStatusProvider No result & No Callback !"))
            } else {
                parseLatestStatus(result)?.let { dispatchStatusReceived(isOrderStatusChanged(it)) }
            }
        }
    }

    @VisibleForTesting
    internal var newStateRunnable: Runnable = Runnable { statusListener.onPNOrderStatusStateChanged(state) }

    @WorkerThread
    private fun parseLatestStatus(result: PNHistoryResult): PNOrderStatus? {
        // Keeps the last entry, in result order, that parses and has isCorrectType. For example,
        // entries [A valid, B wrong type, C valid] give C. Returns null when none match.
        var status: PNOrderStatus? = null
        for (historyItemResult: PNHistoryItemResult in result.messages) {
            val parsedStatus = gson.fromJson(historyItemResult.entry, PNOrderStatus::class.java)
            if (parsedStatus != null && parsedStatus.isCorrectType) {
                Logger.d(tag, parsedStatus.toString())
                status = parsedStatus
            }
        }
        return status
    }

    private fun isSubscribed(): Boolean {
        return state != PubNubProviderState.UNSUBSCRIBED
    }

    // After (re)connecting, fetch the channel history to catch up on missed status updates.
    private fun onConnectionRestored() {
        handler.removeCallbacks(reconnectionRunnable)
        // SUBSCRIBED moves to CONNECTED, and ERROR or TIMEOUT move to RECONNECTED, each after
        // starting a history fetch. The state changes before the async history reply returns, so
        // the onConnectionRestored call made by dispatchStatusReceived for that reply falls into
        // the empty branch and fetches nothing again.
        when (state) {
            PubNubProviderState.SUBSCRIBED -> {
                fetchHistory()
                transitionToState(PubNubProviderState.CONNECTED)
            }
            PubNubProviderState.ERROR, PubNubProviderState.TIMEOUT -> {
                fetchHistory()
                transitionToState(PubNubProviderState.RECONNECTED)
            }
            else -> {
            }
        }
    }

    private fun onConnectionLost() {
        // Removing the runnable before reposting it keeps only one pending reconnect, due five
        // seconds after the latest loss.
        handler.removeCallbacks(reconnectionRunnable)
        handler.postDelayed(reconnectionRunnable, reconnectDelayMillis)
        transitionToState(PubNubProviderState.ERROR)
    }

    fun destroy() {
        // Skipped when initialisation never ran. state and eventChannel are left as they are.
        if (::pubNub.isInitialized) {
            Logger.d(tag, "destroying pubNub: $pubNub")
            pubNub.removeListener(this)
            pubNub.destroy()
        }
    }

    fun initPubNubOrderStatusUpdates(channelName: String?, cipherKey: String?, orderId: String) {
        if (eventChannel == null) {
            eventChannel = channelName

            val pnConfiguration = PNConfiguration().apply {
                subscribeKey = dynamicConfig.pubNubSubscriberKey
                origin = dynamicConfig.pubNubOrigin
                // The order id serves as this client's PubNub uuid.
                uuid = orderId
                isSecure = true
                logVerbosity = PNLogVerbosity.NONE
                this.cipherKey = cipherKey
            }

            pubNub = PubNub(pnConfiguration)
            pubNub.addListener(this)
        }
    }

    override fun message(pubnub: PubNub?, message: PNMessageResult?) {
        // A null message or a null parse result logs a handled NullPointerException instead. Any
        // non-null result is dispatched, but it notifies the listener only if its type matches.
        val pnMessage: PNOrderStatus? = gson.fromJson(message?.message, PNOrderStatus::class.java)

        pnMessage?.let {
            Logger.d(tag, "Publishing status update: $message")
            dispatchStatusReceived(isOrderStatusChanged(pnMessage))
        } ?: crashLogger.logHandledException(NullPointerException("PubNub sent a null order status when update received"))
    }

    override fun status(pubnub: PubNub, status: PNStatus) {
        Logger.d(tag, "status.getOperation Category : ${status.operation} / ${status.category}")
        // Only the connected and reconnected categories, and the unexpected-disconnect and timeout
        // categories, change anything. A timeout also leads to the ERROR state.
        status.category?.let {
            when (status.category) {
                PNStatusCategory.PNConnectedCategory, PNStatusCategory.PNReconnectedCategory -> {
                    // Logs through the pubNub field rather than the callback's parameter.
                    Logger.d(tag, "successfully connected to ${pubNub.subscribedChannels.toTypedArray().contentToString()}")
                    onConnectionRestored()
                }
                PNStatusCategory.PNUnexpectedDisconnectCategory, PNStatusCategory.PNTimeoutCategory -> {
                    Logger.d(tag, "unexpected disconnect or timeout error found")
                    onConnectionLost()
                }
                else -> {
                }
            }
        }
    }

    override fun presence(pubnub: PubNub?, presence: PNPresenceEventResult?) {
    }

    fun subscribe(pubNubOrderStatusListener: PubNubOrderStatusListener) {
        // The listener is replaced on every call. The channel is joined only from UNSUBSCRIBED
        // with a non-blank channel. The state is set to SUBSCRIBED before execute, so the first
        // connected status maps to CONNECTED.
        statusListener = pubNubOrderStatusListener
        if (state == PubNubProviderState.UNSUBSCRIBED && !eventChannel.isNullOrBlank()) {
            Logger.d(tag, "subscribing to mEventChannel: $eventChannel Pubnub: $pubNub")
            transitionToState(PubNubProviderState.SUBSCRIBED)
            pubNub.subscribe().channels(listOf(eventChannel)).execute()
        }
    }

    fun unsubscribe() {
        if (isSubscribed()) {
            // Cancels any pending reconnect so it cannot reconnect after leaving the channel.
            handler.removeCallbacks(reconnectionRunnable)
            transitionToState(PubNubProviderState.UNSUBSCRIBED)
            statusListener = PubNubOrderStatusListener.NO_OP
            if (pubNub != null) {
                Logger.d(tag, "unsubscribing from mEventChannel: $eventChannel and removing listener. Pubnub: $pubNub")
                pubNub.unsubscribe().channels(listOf(eventChannel)).execute()
            }
        }
    }

    private fun fetchHistory() {
        // Requests up to 20 messages from the channel and handles them asynchronously in
        // historyCallback.
        pubNub.history().channel(eventChannel).count(20).async(historyCallback)
    }

    private fun dispatchStatusReceived(shouldNotify: Boolean) {
        // A received message also counts as proof of connection, so in ERROR it moves the state to
        // RECONNECTED and triggers a history fetch.
        onConnectionRestored()
        // Posted even when shouldNotify is false, and the check is made only when the posted block
        // runs.
        handler.post {
            if (shouldNotify) {
                statusListener.onPubNubOrderStatusReceived()
            }
        }
    }

    private fun isOrderStatusChanged(status: PNOrderStatus?) =
            status != null && status.messageType.isNotEmpty() && status.messageType == orderStatusMessageType

    private fun transitionToState(newState: PubNubProviderState) {
        // Equal states are ignored, so the listener sees each change only once.
        if (state != newState) {
            state = newState
            Logger.d(tag, "Moved to state: $state")
            handler.post(newStateRunnable)
        }
    }
}
