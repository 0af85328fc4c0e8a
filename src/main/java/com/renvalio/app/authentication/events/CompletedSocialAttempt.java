/*
 * Outcome of a social sign-in attempt: a success flag with either an error code and message or a
 * result Intent, tagged with one of the provider constants declared below. Constructors that take
 * no provider leave it at UNKNOWN.
 */
package com.renvalio.app.authentication.events;

import android.content.Intent;

public class CompletedSocialAttempt extends CompletedAttempt {

    public static final int GOOGLE = 0;
    public static final int FACEBOOK = 1;
    public static final int UNKNOWN = -1;

    private boolean success = false;
    private int errorType = 0;
    private String errorMessage = "";
	private Intent intent;
    /**
     * Starts as UNKNOWN (-1); the one-argument and (success, errorType) constructors never change
     * it, so those events always report UNKNOWN.
     */
    private int socialType = UNKNOWN;

    public CompletedSocialAttempt(boolean success) {
        this.success = success;
    }

    public CompletedSocialAttempt(boolean success, Intent data, int socialType) {
        this.success = success;
        this.intent = data;
        this.socialType = socialType;
    }

    /**
     * Leaves socialType at UNKNOWN and the message empty.
     */
    public CompletedSocialAttempt(boolean success, int errorType) {
        this(success);
        this.errorType = errorType;
    }

    /**
     * Chains through (success, errorType), then sets the message and provider type.
     */
    public CompletedSocialAttempt(boolean success, int errorType, String errorMessage, int socialType) {
        this(success, errorType);
        this.errorMessage = errorMessage;
        this.socialType = socialType;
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

	public Intent getIntent() {
		return intent;
	}

    public int getSocialType() {
        return socialType;
    }

}
