/*
 * Reports a password change, with failure described by an int error code, a message, or a message
 * plus an incorrect-password flag.
 */
package com.renvalio.api.events.consumer;

import com.renvalio.api.events.ApiEvent;

public class PasswordChangeEvent extends ApiEvent {

    private boolean mIsIncorrectPassword;

    public PasswordChangeEvent(final boolean success) {
        super(success);
    }

    public PasswordChangeEvent(final boolean success, final boolean cancelled, final int errorCode) {
        super(success, cancelled, errorCode);
    }

    public PasswordChangeEvent(final boolean success, final boolean cancelled, final String errorMessage) {
        super(success, cancelled, errorMessage);
    }

    /**
     * The only constructor that sets mIsIncorrectPassword; all others leave it false, so an error
     * code alone does not mark the password as incorrect.
     */
    public PasswordChangeEvent(boolean success, boolean cancelled, String message, boolean isIncorrectPassword) {
        super(success, cancelled, message);
        mIsIncorrectPassword = isIncorrectPassword;
    }

    public boolean isIncorrectPassword() {
        return mIsIncorrectPassword;
    }
}
