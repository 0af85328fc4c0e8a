package com.renvalio.app.rating;

import android.content.Context;

/**
 * Records a crash in apprate_prefs, so that JEAppRate skips the prompt for a while, then hands the
 * exception to the handler it replaced.
 */
class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultHandler;
    private final Context context;

    ExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler, Context context) {
        this.defaultHandler = defaultHandler;
        // Keeps the application context, so this long-lived handler holds no reference to an
        // activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // commit() rather than apply(): the write is synchronous, since the process may die as
        // soon as the handler chain returns.
        context.getSharedPreferences("apprate_prefs", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("pref_app_has_crashed", true)
                .putLong("pref_app_last_crashed", 0)
                .commit();
        // With no earlier handler, the exception ends here.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
