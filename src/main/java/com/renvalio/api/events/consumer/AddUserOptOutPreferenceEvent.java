/*
 * Holds only ApiEvent's own state, either a success flag or success, cancelled and an error
 * message, with no extra fields.
 */
package com.renvalio.api.events.consumer;

import com.renvalio.api.events.ApiEvent;

public class AddUserOptOutPreferenceEvent extends ApiEvent {

    public AddUserOptOutPreferenceEvent(final boolean success) {
        super(success);
    }

    public AddUserOptOutPreferenceEvent(final boolean success, final boolean cancelled, final String errorMessage) {
        super(success, cancelled, errorMessage);
    }

}
