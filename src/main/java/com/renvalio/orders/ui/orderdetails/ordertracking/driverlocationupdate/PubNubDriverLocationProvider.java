/*
 * Tracks a driver's location over a PubNub channel and reports both positions and a connection
 * state to one listener. initialize builds the client and registers this object as its subscribe
 * callback, and subscribe sets the listener and joins the channel. Live messages and history
 * replies both go through handleLocation, which treats the connection as healthy and restarts a
 * staleness timer, while status events schedule reconnect retries. Each state change and each
 * location is posted to the handler, which also runs the reconnect and timeout tasks.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.Logger;
import com.renvalio.orders.ui.orderdetails.ordertracking.model.DriverLocation;
import com.renvalio.orders.ui.orderdetails.ordertracking.model.Location;
import com.renvalio.utilities.time.Dates;
import com.renvalio.utilities.time.TimeProvider;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.enums.PNLogVerbosity;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.history.PNHistoryItemResult;
import com.pubnub.api.models.consumer.history.PNHistoryResult;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class PubNubDriverLocationProvider extends SubscribeCallback implements DriverLocationProvider {

    private static final String TAG = "PubNubDriverLocationProvider";
    /**
     * A location counts as stale after two minutes, and the time left until then sets the timeout
     * delay.
     */
    private static final long locationStaleMillis = TimeUnit.MINUTES.toMillis(2);
    /**
     * Delay before one reconnect attempt after a lost connection.
     */
    private static final long reconnectDelayMillis = TimeUnit.SECONDS.toMillis(5);

    /**
     * Posts listener calls and runs both tasks; removeCallbacks only works because the same
     * Runnable fields are always posted.
     */
    private final Handler handler;
    private final TimeProvider timeProvider;
    private final Gson gson;
    private final CrashLogger crashLogger;
    private final DynamicConfig dynamicConfig;
    /**
     * Starts as NO_OP so a state change posted before subscribe needs no null check.
     */
    private DriverLocationListener locationListener = DriverLocationListener.NO_OP;
    private String eventChannel;
    /**
     * Null until initialize; fetchHistory and reconnectTask assume it has been created.
     */
    @VisibleForTesting PubNub pubNub;
    /**
     * subscribe only acts from UNSUBSCRIBED, so this starting value allows the first subscribe.
     */
    @VisibleForTesting PubNubProviderState state = PubNubProviderState.UNSUBSCRIBED;
    /**
     * Posted by handleDisconnect and cancelled on connect or unsubscribe.
     */
    @VisibleForTesting Runnable reconnectTask = new Runnable() {
        @Override public void run() {
            Logger.d(getTag(), "trying to reconnect...");
            pubNub.reconnect();
        }
    };
    /**
     * Fires when no fresh location arrives in time; handleConnected later turns TIMEOUT into
     * RECONNECTED.
     */
    @VisibleForTesting Runnable timeoutTask = new Runnable() {
        @Override public void run() {
            setState(PubNubProviderState.TIMEOUT);
        }
    };
    /**
     * Reads state and locationListener when it runs, not when posted, so two quick changes can
     * deliver the latest state twice.
     */
    @VisibleForTesting Runnable stateNotifier = new Runnable() {
        @Override public void run() {
            locationListener.onDriverLocationStatusChange(state);
        }
    };
    /**
     * A result yields the last valid entry; otherwise the error is logged with its throwable if
     * present, or else with the status text.
     */
    private PNCallback<PNHistoryResult> historyCallback = new PNCallback<PNHistoryResult>() {
        @Override
        public void onResponse(@Nullable final PNHistoryResult result, final PNStatus status) {
            Logger.d(getTag(), "getHistory onResponse");
            if (result != null) {
                final DriverLocation driverLocation = extractLatestLocation(result);
                if (driverLocation != null) {
                    handleLocation(driverLocation);
                }
            } else if (status != null) {
                if (status.getErrorData() != null && status.getErrorData().getThrowable() != null) {
                    crashLogger.logHandledException(status.getErrorData().getThrowable());
                } else {
                    final String message = status.toString();
                    crashLogger.logHandledException(new IllegalStateException(message));
                }
            } else {
                // 既没有结果也没有状态
                crashLogger.logHandledException(new IllegalStateException("No result & No Callback !"));
            }
        }
    };

    public PubNubDriverLocationProvider(final Handler handler,
                                        final TimeProvider timeProvider,
                                        final DynamicConfig dynamicConfig,
                                        final Gson gson,
                                        final CrashLogger crashLogger) {
        this.handler = handler;
        this.dynamicConfig = dynamicConfig;
        this.timeProvider = timeProvider;
        this.gson = gson;
        this.crashLogger = crashLogger;
    }

    static String getTag() {
        return TAG;
    }

    // region SubscribeCallback
    @Override @WorkerThread public void message(final PubNub pubnub, final PNMessageResult message) {
        Logger.d(TAG, "message " + message.getMessage());
        // Unlike history entries, live messages are not checked with isCorrectType before use.
        DriverLocation driverLocation = gson.fromJson(message.getMessage(), DriverLocation.class);

        // PubNub sent us a null, we still need to handle this.
        if (driverLocation == null) {

            // A null message is logged and dropped without changing state or timers.
            crashLogger.logHandledException(new NullPointerException("PubNub sent a null driverLocation when we received an update."));
        } else {

            handleLocation(driverLocation);
        }
    }

    @Override
    public void presence(final PubNub pubnub, final PNPresenceEventResult presence) {
        // no-op
    }

    @Override
    public void status(final PubNub pubNub, final PNStatus status) {
        Logger.d(TAG, "status.getOperation Category : " + status.getOperation() + " / " + status.getCategory());
        // Only connect, reconnect, unexpected disconnect and timeout categories act; every other
        // category is just logged.
        switch (status.getCategory()) {
            case PNReconnectedCategory:
            case PNConnectedCategory:
                Logger.d(TAG, "connected to " + Arrays.toString(pubNub.getSubscribedChannels().toArray()));
                handleConnected();
                break;

            case PNUnexpectedDisconnectCategory:
            case PNTimeoutCategory:
                handleDisconnect();
                break;
        }
    }

    /**
     * Cancels any pending retry, then fetches history and moves SUBSCRIBED to CONNECTED, or ERROR
     * and TIMEOUT to RECONNECTED. Other states are left as they are, so repeated calls while
     * CONNECTED do nothing more.
     */
    private void handleConnected() {
        handler.removeCallbacks(reconnectTask);
        switch (state) {
            case SUBSCRIBED:
                // History is requested to recover the latest location, which may have been sent
                // before the connection was up.
                fetchHistory();
                setState(PubNubProviderState.CONNECTED);
                break;

            case ERROR:
            case TIMEOUT:
                fetchHistory();
                setState(PubNubProviderState.RECONNECTED);
                break;
        }
    }

    /**
     * Cancels the staleness timer so a lost connection reports ERROR rather than TIMEOUT, and
     * replaces any pending retry with a single new one.
     */
    private void handleDisconnect() {
        handler.removeCallbacks(timeoutTask);
        handler.removeCallbacks(reconnectTask);
        handler.postDelayed(reconnectTask, reconnectDelayMillis);
        setState(PubNubProviderState.ERROR);
    }
    // endregion SubscribeCallback

    // region DriverLocationProvider
    @Override
    public void subscribe(@NonNull final DriverLocationListener locationListener) {

        // The listener is replaced even when the subscription below is skipped.
        this.locationListener = locationListener;

        // A second subscribe, or one before initialize sets a channel, only swaps the listener and
        // leaves state UNSUBSCRIBED.
        if (state == PubNubProviderState.UNSUBSCRIBED && !TextUtils.isEmpty(eventChannel)) {
            Logger.d(TAG, "subscribing to mEventChannel: " + (eventChannel) + " Pubnub: " + pubNub);

            // State is set first so the connect status that follows finds SUBSCRIBED in
            // handleConnected.
            setState(PubNubProviderState.SUBSCRIBED);
            pubNub.subscribe()
                  .channels(Collections.singletonList(eventChannel))
                  .execute();
        }
    }

    @Override
    public void setLocationListener(final DriverLocationListener listener) {
        // Swapping the listener sends no state notification; the new one hears only later changes.
        locationListener = listener;
    }

    @Override
    public void initialize(@NonNull String eventChannel, @NonNull String cipherKey) {
        // Later calls change only the channel; the client and the cipher key from the first call
        // stay in use.
        this.eventChannel = eventChannel;
        if (pubNub == null) {
            final PNConfiguration pnConfiguration = new PNConfiguration();
            pnConfiguration.setSubscribeKey(dynamicConfig.getPubNubSubscriberKey());
            pnConfiguration.setOrigin(dynamicConfig.getPubNubOrigin());
            pnConfiguration.setSecure(true);
            pnConfiguration.setLogVerbosity(PNLogVerbosity.NONE);
            // PubNub uses this key to decrypt message payloads.
            pnConfiguration.setCipherKey(cipherKey);
            pubNub = new PubNub(pnConfiguration);

            // Registers this object so message and status come here.
            pubNub.addListener(this);
        }
    }

    @Override
    public void unsubscribe() {
        // Cancels both tasks so neither fires after unsubscribing.
        handler.removeCallbacks(reconnectTask);
        handler.removeCallbacks(timeoutTask);
        // stateNotifier reads locationListener when it runs, so a notification still queued when
        // the listener is replaced below goes to NO_OP.
        setState(PubNubProviderState.UNSUBSCRIBED);
        // Make sure we don't notify the UI about any more state changes once we've unsubscribed
        locationListener = DriverLocationListener.NO_OP;

        // pubNub is null when initialize never ran.
        if (pubNub != null) {
            Logger.d(TAG, "unsubscribing from mEventChannel: " + (eventChannel) + " and removing listener. Pubnub: " + pubNub);
            pubNub.unsubscribe()
                  .channels(Collections.singletonList(eventChannel))
                  .execute();
        }
    }

    @Override
    public void destroy() {
        if (pubNub != null) {
            Logger.d(TAG, "destroying pubNub: " + pubNub);
            pubNub.removeListener(this);
            pubNub.destroy();
        }
    }
    // endregion DriverLocationProvider

    private void notifyNewLocation(@NonNull Location location) {
        // Converts to LatLng on the handler; locationListener is read when the post runs.
        handler.post(() -> locationListener.onNewLocation(new LatLng(location.getLatitude(), location.getLongitude())));
    }

    private void fetchHistory() {
        // Requests the last 20 messages on the channel; historyCallback handles the reply.
        pubNub.history()
              .channel(eventChannel)
              .count(20)
              .async(historyCallback);
    }

    private void handleLocation(DriverLocation driverLocation) {
        // Any received location counts as proof of connection, so a message arriving in TIMEOUT
        // fetches history and moves to RECONNECTED.
        handleConnected();
        try {
            Calendar calendar = Dates.preciseDateToCalendar(driverLocation.getLocationTimeStamp());
            long timeStamp = calendar.getTime().getTime();
            final long now = timeProvider.currentTimeMillis();
            final long timeSinceLocationMillis = now - timeStamp;

            Logger.d(TAG, "timeStamp " + timeStamp + " now " + now + " timeSinceLocationMillis " + timeSinceLocationMillis);

            // Example: a fix 30,000 ms old schedules the timeout in 90,000 ms; a fix three minutes
            // old posts it at once. A timestamp 10 s in the future gives 130 s.
            if (timeSinceLocationMillis < locationStaleMillis) {
                scheduleTimeout(locationStaleMillis - timeSinceLocationMillis);
            } else {
                scheduleTimeout(0);
            }
        } catch (ParseException parseException) {
            // On a bad timestamp the location is dropped, but handleConnected has already run and
            // the previous timeout stays pending.
            Logger.e(TAG, parseException);
            return;
        }

        // Only a location with an order location reaches the listener; otherwise it is logged.
        if (null != driverLocation.getOrderLocation()) {

            notifyNewLocation(driverLocation.getOrderLocation());
        } else {
            this.crashLogger.logException("Driver location was null. Order tracking button wasn't shown.");
        }
    }

    /**
     * Keeps the last entry in list order that parses and passes isCorrectType; returns null when
     * there is none or the list is empty.
     */
    @WorkerThread private DriverLocation extractLatestLocation(final PNHistoryResult result) {
        DriverLocation location = null;
        for (final PNHistoryItemResult item : result.getMessages()) {
            final DriverLocation loc = gson.fromJson(item.getEntry(), DriverLocation.class);
            if (loc != null && loc.isCorrectType()) {
                Logger.d(TAG, loc.toString());
                location = loc;
            }
        }
        return location;
    }

    private void scheduleTimeout(long timeoutMillis) {
        // Keeps a single pending timeout, so each new location restarts the countdown.
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, timeoutMillis);
    }

    private void setState(final PubNubProviderState state) {
        // Setting the same state again posts nothing.
        if (this.state != state) {
            this.state = state;
            Logger.d(TAG, "Moved to state: " + this.state);
            handler.post(stateNotifier);
        }
    }
}
