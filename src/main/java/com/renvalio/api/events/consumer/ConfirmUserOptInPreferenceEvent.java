/*
 * Carries only ApiEvent's state, either a success flag or success, cancelled and an error message,
 * with no fields of its own.
 */
package com.renvalio.api.events.consumer;

import com.renvalio.api.events.ApiEvent;

public class ConfirmUserOptInPreferenceEvent extends ApiEvent {

    public ConfirmUserOptInPreferenceEvent(final boolean success) {
        super(success);
    }

    public ConfirmUserOptInPreferenceEvent(final boolean success, final boolean cancelled, final String errorMessage) {
        super(success, cancelled, errorMessage);
    }

}
