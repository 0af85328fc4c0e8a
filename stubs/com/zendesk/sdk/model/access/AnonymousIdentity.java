// Stands in for the Zendesk SDK 1.x AnonymousIdentity and its builder.
package com.zendesk.sdk.model.access;

public class AnonymousIdentity implements Identity {

    public static class Builder {
        public Builder withEmailIdentifier(String email) {
            return this;
        }

        public Builder withNameIdentifier(String name) {
            return this;
        }

        public Identity build() {
            return new AnonymousIdentity();
        }
    }
}
