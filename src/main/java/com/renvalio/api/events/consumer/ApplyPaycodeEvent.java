/*
 * Reports applying a paycode: the success constructor stores an amount, and chainable setters mark
 * reasons such as expired or not found, for example new ApplyPaycodeEvent(false, true,
 * msg).setExpired(true).
 */
package com.renvalio.api.events.consumer;

import com.renvalio.api.events.ApiEvent;

public class ApplyPaycodeEvent extends ApiEvent {

    /**
     * Stays 0.0 after the error-message constructor unless setAmount is called.
     */
    private float amount;
    /**
     * The five reason flags start false and change only through their setters, and nothing here
     * stops several being true at once.
     */
    private boolean alreadyUsed;
    private boolean expired;
    private boolean inactive;
    private boolean invalid;
    private boolean notFound;

    public ApplyPaycodeEvent(final boolean success, final float amount) {
        super(success);
        this.amount = amount;
    }

    public ApplyPaycodeEvent(final boolean success, final boolean cancelled, final String errorMessage) {
        super(success, cancelled, errorMessage);
    }

    public float getAmount() {
        return amount;
    }

    public boolean isAlreadyUsed() {
        return alreadyUsed;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isInactive() {
        return inactive;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public boolean isNotFound() {
        return notFound;
    }

    /**
     * Returns this so calls chain, so setAlreadyUsed(true).setInvalid(true) sets both flags on one
     * event.
     */
    public ApplyPaycodeEvent setAlreadyUsed(final boolean alreadyUsed) {
        this.alreadyUsed = alreadyUsed;
        return this;
    }

    public ApplyPaycodeEvent setAmount(final float amount) {
        this.amount = amount;
        return this;
    }

    public ApplyPaycodeEvent setExpired(final boolean expired) {
        this.expired = expired;
        return this;
    }

    public ApplyPaycodeEvent setInactive(final boolean inactive) {
        this.inactive = inactive;
        return this;
    }

    public ApplyPaycodeEvent setInvalid(final boolean invalid) {
        this.invalid = invalid;
        return this;
    }

    public ApplyPaycodeEvent setNotFound(final boolean notFound) {
        this.notFound = notFound;
        return this;
    }
}
