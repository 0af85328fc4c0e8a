// Stands in for Fabric Crashlytics' CrashlyticsCore and its builder (no-op).
package com.crashlytics.android.core;

public class CrashlyticsCore {

    public static class Builder {
        /**
         * The flag is ignored, while Crashlytics turns reporting off when it is set.
         */
        public Builder disabled(boolean disabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
