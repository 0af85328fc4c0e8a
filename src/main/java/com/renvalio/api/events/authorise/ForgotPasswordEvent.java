/*
 * Result of a forgot-password request. It adds two flags to ApiEvent's error details: whether the
 * email address was unknown and whether it was missing. Each flag is set only by the constructors
 * that take it and otherwise stays false. Both flags arrive with an error message, never with a
 * status.
 */
package com.renvalio.api.events.authorise;

import com.renvalio.api.events.ApiEvent;

public class ForgotPasswordEvent extends ApiEvent {

    private boolean mIsUnknownEmailAddress;
    private boolean mIsMissingEmailAddress;

    public ForgotPasswordEvent(boolean isSuccess) {
        super(isSuccess);
    }

    public ForgotPasswordEvent(boolean isSuccess, boolean isNetworkError, int status) {
        super(isSuccess, isNetworkError, status);
    }

    public ForgotPasswordEvent(boolean isSuccess, boolean isNetworkError, String errorMessage) {
        super(isSuccess, isNetworkError, errorMessage);
    }

    public ForgotPasswordEvent(boolean isSuccess, boolean isNetworkError, String errorMessage, boolean isUnknownEmailAddress) {
        super(isSuccess, isNetworkError, errorMessage);
        mIsUnknownEmailAddress = isUnknownEmailAddress;
    }

    /**
     * Sets the two flags independently, so nothing stops both from being true at once.
     */
    public ForgotPasswordEvent(boolean isSuccess, boolean isNetworkError, String errorMessage, boolean isUnknownEmailAddress, boolean isMissingEmailAddress) {
        super(isSuccess, isNetworkError, errorMessage);
        mIsUnknownEmailAddress = isUnknownEmailAddress;
        mIsMissingEmailAddress = isMissingEmailAddress;
    }

    public boolean isMissingEmailAddress() { return mIsMissingEmailAddress; }

    public boolean isUnknownEmailAddress() { return mIsUnknownEmailAddress; }
}
