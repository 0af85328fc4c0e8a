// Stands in for the Zendesk SDK 1.x AnonymousIdentity and its builder: the requester's e-mail and name.
package com.zendesk.sdk.model.access;

public class AnonymousIdentity implements Identity {
    private final String email;
    private final String name;

    AnonymousIdentity(String email, String name) {
        this.email = email;
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public static class Builder {
        private String email;
        private String name;

        public Builder withEmailIdentifier(String email) {
            this.email = email;
            return this;
        }

        public Builder withNameIdentifier(String name) {
            this.name = name;
            return this;
        }

        public Identity build() {
            return new AnonymousIdentity(email, name);
        }
    }
}
