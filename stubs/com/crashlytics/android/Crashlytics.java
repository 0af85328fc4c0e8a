// Stands in for Fabric Crashlytics' Crashlytics kit (no-op).
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

public class Crashlytics {

    public static void setUserIdentifier(String identifier) {
    }

    /**
     * Drops the message here, whereas Crashlytics also writes it to logcat.
     */
    public static void log(int priority, String tag, String msg) {
    }

    public static void logException(Throwable throwable) {
    }

    public static class Builder {
        public Builder core(CrashlyticsCore core) {
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics();
        }
    }
}
