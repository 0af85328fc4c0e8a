/*
 * Declares callbacks for logging application creation and the first activity, with a shared
 * implementation that does nothing.
 */
package com.renvalio.analytics.base;

import android.app.Activity;
import android.app.Application;

public interface AndroidEventLogger {

    void logApplicationOnCreate(Application application);

    void logFirstActivity(Activity activity);

    /**
     * Ignores both calls; usable wherever a logger is required but no logging is wanted.
     */
    AndroidEventLogger NO_OP = new AndroidEventLogger() {
        @Override
        public void logApplicationOnCreate(Application application) {
            /* no-op */
        }
        @Override
        public void logFirstActivity(Activity activity) {
            /* no-op */
        }
    };
}
