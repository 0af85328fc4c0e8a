/*
 * Reports whether a basket can be ordered, with separate flags for an invalid zip code and an
 * unauthorized response; which flags are set depends on the constructor chosen.
 */
package com.renvalio.api.events.consumer;

import com.renvalio.api.events.ApiEvent;

public class BasketOrderDetailsEvent extends ApiEvent {

    private boolean orderable;
    private boolean zipCodeInvalid;
    private boolean unauthorizedError;

    /**
     * Passes success true whatever orderable is, so new BasketOrderDetailsEvent(false, true) gives
     * success true, orderable false and zipCodeInvalid true.
     */
    public BasketOrderDetailsEvent(final boolean orderable, final boolean zipCodeInvalid) {
        super(true);
        this.orderable = orderable;
        this.zipCodeInvalid = zipCodeInvalid;
    }

    public BasketOrderDetailsEvent(final boolean success, final boolean cancelled, final String errorMessage) {
        super(success, cancelled, errorMessage);
    }

    /**
     * Leaves orderable and zipCodeInvalid false, so an unauthorized failure also reads as not
     * orderable.
     */
    public BasketOrderDetailsEvent(final boolean success, final boolean cancelled, final boolean unauthorizedError) {
        super(success, cancelled);
        this.unauthorizedError = unauthorizedError;
    }

    /**
     * Here orderable follows success. A failed call (success false) yields orderable
     * false, and a successful call yields orderable true.
     */
    public BasketOrderDetailsEvent(final boolean success, final boolean cancelled, final boolean zipCodeInvalid, final String errorMessage) {
        super(success, cancelled, errorMessage);
        this.orderable = success;
        this.zipCodeInvalid = zipCodeInvalid;
    }

    public boolean isOrderable() {
        return orderable;
    }

    public boolean isUnauthorizedError() {
        return unauthorizedError;
    }

    public boolean isZipCodeInvalid() {
        return zipCodeInvalid;
    }
}
