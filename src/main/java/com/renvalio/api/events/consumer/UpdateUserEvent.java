/*
 * Reports a user update whose response and partial-success flag are filled in through setters
 * after construction, so they are only present once setResponse or setPartialSuccess has been
 * called.
 */
package com.renvalio.api.events.consumer;

import com.renvalio.api.data.consumer.UserDetailsUpdateResponse;
import com.renvalio.api.events.ApiEvent;

import java.io.Serializable;

public class UpdateUserEvent extends ApiEvent implements Serializable {
    private UserDetailsUpdateResponse mResponse;
    private boolean mPartialSuccess;

    public UpdateUserEvent(final boolean success) {
        super(success);
    }

    public UpdateUserEvent(final boolean succes, final boolean cancelled, final String message) {
        super(succes, cancelled, message);
    }

    /**
     * Defaults to false, so a full success and an event whose flag was never set look the same.
     */
    public boolean getIsPartialSuccess() {
        return mPartialSuccess;
    }

    public UserDetailsUpdateResponse getResponse() {
        return mResponse;
    }

    public void setPartialSuccess(boolean isPartialSuccess) {
        this.mPartialSuccess = isPartialSuccess;
    }

    public void setResponse(UserDetailsUpdateResponse response) {
        this.mResponse = response;
    }
}
