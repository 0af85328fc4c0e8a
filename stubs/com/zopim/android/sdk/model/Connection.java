// Stands in for the Zopim chat SDK's Connection model.
package com.zopim.android.sdk.model;

public class Connection {
    private final Status status;

    public Connection(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public enum Status {
        NO_CONNECTION("no_connection"), CONNECTING("connecting"), CONNECTED("connected"), DISCONNECTED("disconnected");

        private final String value;

        Status(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
