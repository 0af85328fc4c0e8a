// Stands in for the Zopim chat SDK's Account model.
package com.zopim.android.sdk.model;

public class Account {
    private final Status status;

    public Account(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public enum Status {
        ONLINE, OFFLINE
    }
}
