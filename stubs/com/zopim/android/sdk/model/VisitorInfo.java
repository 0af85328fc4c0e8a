// Stands in for the Zopim chat SDK's VisitorInfo and its builder.
package com.zopim.android.sdk.model;

public class VisitorInfo {

    public static class Builder {
        /**
         * The name and e-mail are dropped here; the SDK's builder keeps them.
         */
        public Builder name(String name) {
            return this;
        }

        public Builder email(String email) {
            return this;
        }

        public VisitorInfo build() {
            return new VisitorInfo();
        }
    }
}
