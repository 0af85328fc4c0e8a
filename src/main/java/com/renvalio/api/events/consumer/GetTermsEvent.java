/*
 * Carries a TermsResponse on success, or ApiEvent's cancelled flag plus either an error message or
 * an unauthorized flag on failure.
 */
package com.renvalio.api.events.consumer;

import androidx.annotation.Nullable;

import com.renvalio.api.data.consumer.TermsResponse;
import com.renvalio.api.events.ApiEvent;

public class GetTermsEvent extends ApiEvent {

    private TermsResponse terms;
    private boolean unauthorizedError;

    public GetTermsEvent(final TermsResponse terms) {
        super(true);
        this.terms = terms;
    }

    /**
     * Getter name differs from the field terms; it returns null when either boolean-based
     * constructor was used.
     */
    @Nullable
    public TermsResponse getTermsResponse() {
        return terms;
    }

    public GetTermsEvent(final boolean success, final boolean cancelled, final String errorMessage) {
        super(success, cancelled, errorMessage);
    }

    public GetTermsEvent(final boolean success, final boolean cancelled, final boolean unauthorizedError) {
        super(success, cancelled);
        this.unauthorizedError = unauthorizedError;
    }

    public boolean isUnauthorizedError() {
        return unauthorizedError;
    }
}
