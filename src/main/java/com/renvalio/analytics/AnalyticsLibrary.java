/*
 * Starts the analytics SDKs when the app launches. init creates a Google Analytics tracker from a
 * string-resource tracking id, turns on advertising-id collection and reads the tracker's "&cid"
 * value. It passes that value to initAdjust as a session partner parameter and returns it to the
 * caller. initAdjust builds a production Adjust config that sends in the background and logs
 * tracking results. It also registers lifecycle callbacks that forward activity resume and pause
 * to Adjust.
 */
package com.renvalio.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.google.android.gms.analytics.ExceptionParser;
import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.renvalio.logging.Logger;

public class AnalyticsLibrary {

    private static final String LOG_TAG = "AnalyticsLibrary";

    /**
     * Initializes Adjust SDK and registers it for the Activity Lifecycle
     */
    private static void initAdjust(Application app, String cid) {

        String adjustToken = app.getString(R.string.adjust_token);
        AdjustConfig config = new AdjustConfig(app, adjustToken, AdjustConfig.ENVIRONMENT_PRODUCTION);
        // Registered on the Application, so each activity's resume and pause reach Adjust without
        // the activities calling it themselves.
        app.registerActivityLifecycleCallbacks(new AdjustActivityLifecycleCallbacks());
        config.setSendInBackground(true);

        // These listeners only write debug logs; a failed event or session is not retried or
        // reported any further here.
        config.setOnEventTrackingSucceededListener(success ->
                Logger.d(LOG_TAG, "Event success data: " + success.toString())
        );
        config.setOnEventTrackingFailedListener(failure ->
                Logger.d(LOG_TAG, "Event failure data: " + failure.toString())
        );
        config.setOnSessionTrackingSucceededListener(success ->
                Logger.d(LOG_TAG, "Session success data: " + success.toString())
        );

        config.setOnSessionTrackingFailedListener(failure ->
                Logger.d(LOG_TAG, "Session failure data: " + failure.toString())
        );

        // Added before Adjust.onCreate(config) starts the SDK, so the value is already in place
        // when it begins.
        Adjust.addSessionPartnerParameter("cid", cid);
        Adjust.onCreate(config);
    }

    public static String init(Application application) {
        Tracker googleAnalyticsTracker = createTracker(application);
        googleAnalyticsTracker.enableAdvertisingIdCollection(true);
        String cid = googleAnalyticsTracker.get("&cid");

        initAdjust(application, cid);
        return cid;
    }

    public static void setPushToken(String token, Context context) {
        Adjust.setPushToken(token, context);
    }

    private static Tracker createTracker(Application application) {
        String trackingId = application.getString(R.string.ga_tracker_id);
        // Set before the tracker is created; the parser makes each reported crash carry the full
        // stack-trace text as its description.
        setExceptionParser((thread, throwable) -> Log.getStackTraceString(throwable));
        Logger.d("AnalyticsModule", "GA tracking id = " + trackingId);
        return GoogleAnalytics.getInstance(application).newTracker(trackingId);
    }

    private static void setExceptionParser(ExceptionParser exceptionParser) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Only changes the parser when the current default handler is an ExceptionReporter; with
        // any other handler, or none, nothing happens.
        if (uncaughtExceptionHandler instanceof ExceptionReporter) {
            ExceptionReporter exceptionReporter = (ExceptionReporter) uncaughtExceptionHandler;
            exceptionReporter.setExceptionParser(exceptionParser);
        }
    }

    private static final class AdjustActivityLifecycleCallbacks implements
            Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityStopped(Activity activity) { }

        @Override
        public void onActivityStarted(Activity activity) { }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

        @Override
        public void onActivityDestroyed(Activity activity) { }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    }

}
