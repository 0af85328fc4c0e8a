/*
 * Sets up crash and error reporting. The static init configures Fabric with Crashlytics,
 * optionally with Answers or with a disabled core. Each instance creates a random session id and
 * installs itself as the process-wide default uncaught exception handler. On an uncaught
 * throwable, the handler tags Crashlytics with the session id, records an ExceptionLog through
 * kirk, and then passes the throwable to the handler that was installed before it. Message and
 * breadcrumb methods reach only Crashlytics, while handled throwables go to both Crashlytics and
 * kirk.
 */
package com.renvalio.logging;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.core.CrashlyticsCore;
import com.renvalio.kirk.Kirk;
import com.renvalio.kirk.logs.ExceptionLog;

import io.fabric.sdk.android.Fabric;

import java.util.UUID;

public class CrashLogger {

    private final static String TAG = "CrashLogger";

    final private Kirk kirk;

    /**
     * Random UUID string made once per instance. It becomes the Crashlytics user identifier only
     * when a crash reaches crashHandler.
     */
    private String sessionId;

    /**
     * The default handler from before this instance replaced it. crashHandler forwards every crash
     * to it, so the earlier handler still runs.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private Thread.UncaughtExceptionHandler crashHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            Crashlytics.setUserIdentifier(String.valueOf(sessionId));
            kirk.logException(new ExceptionLog(ex));
            defaultHandler.uncaughtException(thread, ex);
        }
    };

    public CrashLogger(Kirk kirk) {
        this.kirk = kirk;
        this.sessionId = UUID.randomUUID().toString();
        Logger.d(TAG, "[NEW SESSION] %s", sessionId);
        // This read must come before the replace on the next line. If the order were swapped,
        // crashHandler would be saved here and would then call itself. A second instance saves the
        // first one's handler, so both instances report the same crash.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    /**
     * Initialize crashlytics for Fabric
     *
     * @param applicationContext the application context of the host app
     * @param isProductionBuild  whether Answers is enabled alongside Crashlytics
     */
    public static void init(Context applicationContext, boolean isProductionBuild) {
        // Always passes true for enableCrashlytics, so init chooses only between Crashlytics with
        // Answers and Crashlytics without it.
        initCrashlytics(applicationContext, isProductionBuild, true);
    }

    private static void initCrashlytics(Context applicationContext, boolean enableAnswers, boolean enableCrashlytics) {
        if (!enableCrashlytics) {
            Fabric.with(applicationContext, createDisabledCrashlytics());
            Crashlytics.log(Log.VERBOSE, TAG, "Crashlytics disabled");
        } else if (enableAnswers) {
            Fabric.with(applicationContext, new Crashlytics(), new Answers());
            Crashlytics.log(Log.VERBOSE, TAG, "Crashlytics with answers");
        } else {
            Fabric.with(applicationContext, new Crashlytics());
            Crashlytics.log(Log.VERBOSE, TAG, "Crashlytics without answers");
        }
    }

    public void logBreadcrumb(String message) {
        logBreadcrumb("", message);
    }

    public void logBreadcrumb(String tag, String message) {
        // Breadcrumbs are logged at VERBOSE priority, and the one-argument form uses an empty tag.
        log(Log.VERBOSE, tag, message);
    }

    public void logException(String message) {
        logException("", message);
    }

    public void logException(String tag, String message) {
        // Sends only text at ERROR priority. No Throwable or stack trace is attached, unlike
        // logHandledException.
        log(Log.ERROR, tag, message);
    }

    public void logHandledException(Throwable exception) {
        Crashlytics.logException(exception);
        kirk.logHandledException(new ExceptionLog(exception));
    }

    private void log(int priority, String tag, String msg) {
        Crashlytics.log(priority, tag, msg);
    }

    /**
     * Builds a Crashlytics kit whose core is switched off. Only the branch where enableCrashlytics
     * is false uses it.
     */
    private static Crashlytics createDisabledCrashlytics() {
        return new Crashlytics.Builder().core(new CrashlyticsCore.Builder().disabled(true).build()).build();
    }
}
