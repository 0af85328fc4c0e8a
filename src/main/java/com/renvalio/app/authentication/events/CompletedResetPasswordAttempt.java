/*
 * Outcome of a password reset attempt: a success flag with an optional error code and message.
 * Constructors chain so each longer one adds one field, and anything not passed keeps errorType 0
 * and an empty message.
 */
package com.renvalio.app.authentication.events;

public class CompletedResetPasswordAttempt extends CompletedAttempt {

    private boolean success = false;
    private int errorType = 0;
    private String errorMessage = "";

    public CompletedResetPasswordAttempt(boolean success) {
        this.success = success;
    }

    public CompletedResetPasswordAttempt(boolean success, int errorType) {
        this(success);
        this.errorType = errorType;
    }

    public CompletedResetPasswordAttempt(boolean success, int errorType, String errorMessage) {
        this(success, errorType);
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

}
