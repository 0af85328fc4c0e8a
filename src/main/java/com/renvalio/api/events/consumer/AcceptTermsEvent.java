/*
 * Wraps an accept-terms result as an ApiEvent: the no-argument constructor reports success, while
 * failures carry either an error message or an unauthorized flag.
 */
package com.renvalio.api.events.consumer;

import com.renvalio.api.events.ApiEvent;

public class AcceptTermsEvent extends ApiEvent {

    /**
     * Stays false unless the three-boolean constructor sets it.
     */
    private boolean unauthorizedError;

    public AcceptTermsEvent() {
        super(true);
    }

    public AcceptTermsEvent(final boolean success, final boolean cancelled, final String errorMessage) {
        super(success, cancelled, errorMessage);
    }

    public AcceptTermsEvent(final boolean success, final boolean cancelled, final boolean unauthorizedError) {
        super(success, cancelled);
        this.unauthorizedError = unauthorizedError;
    }

    public boolean isUnauthorizedError() {
        return unauthorizedError;
    }
}
