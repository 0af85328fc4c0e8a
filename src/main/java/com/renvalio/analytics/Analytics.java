/*
 * Routes tracking events to a set of trackers, and app lifecycle hooks to tag tools. The first
 * getInstance call builds the one instance, which subscribes the Firebase tracker and a mock
 * tracker to the tracker set. Events given to logEvent are then tracked through that set on a
 * background task. Logging is switched by adding or removing a logger tracker.
 * Application-creation and first-activity calls go to each tag tool in the tag manager's map that
 * implements the matching logger interface.
 */
package com.renvalio.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.AsyncTask;

import com.renvalio.analytics.base.AnalyticsTagTool;
import com.renvalio.analytics.base.AndroidEventLogger;
import com.renvalio.analytics.base.ApplicationCreationLogger;
import com.renvalio.analytics.base.LauncherActivityLogger;
import com.renvalio.analytics.base.TrackerSet;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.analytics.gtm.GtmCustomTagManager;
import com.renvalio.analytics.trackers.FirebaseTracker;
import com.renvalio.analytics.trackers.LoggerEventTracker;
import com.renvalio.analytics.trackers.MockFirebaseTracker;
import com.renvalio.logging.Logger;

import java.util.Map;

/**
 * This class wraps individual analytics trackers and tag tools, and handles logging events to them.
 * <p>
 * The {@link TrackingEvent} classes should be used for all event tracking.
 */
public class Analytics implements EventLogger, AndroidEventLogger {

    private static Analytics         instance;
    private final TrackerSet trackerSet = new TrackerSet();
    private boolean loggingEnabled;
    private GtmCustomTagManager tagManager;
    private final FirebaseTracker      firebaseTracker;
    private final MockFirebaseTracker  mockFirebaseTracker = new MockFirebaseTracker();

    private Analytics(
            GtmCustomTagManager tagManager,
            FirebaseTracker firebaseTracker
    ) {
        this.tagManager = tagManager;
        this.firebaseTracker = firebaseTracker;

        // The set is emptied before subscribing, so after construction it holds just the Firebase
        // and mock trackers that logEvent tracks through.
        clearTrackers();
        subscribeTrackers();
    }

    private void clearTrackers() {
        trackerSet.clear();
    }

    private void subscribeTrackers() {
        trackerSet.subscribe(firebaseTracker);
        trackerSet.subscribe(mockFirebaseTracker);
    }

    public static Analytics getInstance(
            GtmCustomTagManager tagManager,
            FirebaseTracker firebaseTracker
    ) {
        // The arguments are used only on the first call; later calls return the existing instance
        // and ignore the tag manager and tracker passed in.
        if (instance == null) {
            instance = new Analytics(
                    tagManager,
                    firebaseTracker
            );
        }
        return instance;
    }

    public MockFirebaseTracker GetMockFirebaseTracker() {
        return mockFirebaseTracker;
    }

    public void addAnalyticsTagTool(AnalyticsTagTool tool) {
        tagManager.addAnalyticsTagTool(tool);
    }

    /**
     * Allows to toggle on/off the internal logging of all the events tracked by the Analytics
     * container, by subscribing or unsubscribing a {@link LoggerEventTracker}.
     *
     * @param enabled to enable or disable the logging of all the events tracked by the Analytics
     *                container.
     */
    public void enableLogging(boolean enabled) {
        loggingEnabled = enabled;

        if (loggingEnabled) {
            trackerSet.subscribe(new LoggerEventTracker());
        } else {
            // Removal is by class, which matches any LoggerEventTracker instance that was added
            // when logging was enabled.
            trackerSet.unsubscribe(LoggerEventTracker.class);
        }
    }

    public boolean isLogging() {
        return loggingEnabled;
    }

    @Override
    public void logApplicationOnCreate(Application application) {
        forEachTagTool((tagTool) -> {
            if (tagTool instanceof ApplicationCreationLogger) {
                ((ApplicationCreationLogger) tagTool).logApplicationOnCreated(application);
            }
        });
    }

    @Override
    public void logEvent(TrackingEvent event) {
        // A missing type only produces a debug message; the event is still handed to the trackers.
        if (event.getType() == null) {
            Logger.d("logEvent: Type is not set for event");
        }
        // Tracking runs on AsyncTask's shared executor, so logEvent returns at once and the
        // trackers run off the calling thread, with no ordering guaranteed against the caller's
        // next steps.
        AsyncTask.execute(() -> {
            android.os.Process.setThreadPriority(11);
            trackerSet.track(event);
        });
    }

    @Override
    public void logFirstActivity(final Activity launcherActivity) {
        forEachTagTool((tagTool) -> {
            if (tagTool instanceof LauncherActivityLogger) {
                ((LauncherActivityLogger) tagTool).logLauncherActivity(launcherActivity);
            }
        });
    }

    /**
     * Walks the tag manager's current tool map on each call, handing every tool to the action in
     * the map's iteration order.
     */
    private void forEachTagTool(TagAction action) {
        for (Map.Entry<String, AnalyticsTagTool> entry :
                tagManager.getAnalyticsTools().getAnalyticsTagTools().entrySet()) {
            action.accept(entry.getValue());
        }
    }

    interface TagAction {
        void accept(AnalyticsTagTool tool);
    }

}
