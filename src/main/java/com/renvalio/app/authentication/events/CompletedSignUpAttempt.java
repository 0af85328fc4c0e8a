/*
 * Outcome of a sign-up attempt, shaped like the login result: a success flag with either an error
 * code, message and challenge HTML, or a result Intent. The error constructors chain through
 * this(...), each adding one field.
 */
package com.renvalio.app.authentication.events;

import android.content.Intent;

public class CompletedSignUpAttempt extends CompletedAttempt {

    /**
     * Unset fields keep these defaults: errorType 0, which matches UNKNOWN_ERROR, empty message
     * and challenge strings, and a null intent.
     */
    private boolean success = false;
    private int errorType = 0;
    private String errorMessage = "";
	private Intent intent;
    private String challengeHtml = "";

    public CompletedSignUpAttempt(boolean success) {
        this.success = success;
    }

    /**
     * Sets only success and the Intent, leaving the error code, message and challenge at their
     * defaults.
     */
    public CompletedSignUpAttempt(boolean success, Intent data) {
        this.success = success;
        this.intent = data;
    }

    public CompletedSignUpAttempt(boolean success, int errorType) {
        this(success);
        this.errorType = errorType;
    }

    public CompletedSignUpAttempt(boolean success, int errorType, String errorMessage) {
        this(success, errorType);
        this.errorMessage = errorMessage;
    }

    public CompletedSignUpAttempt(boolean success, int errorType, String errorMessage, String challengeHtml) {
        this(success, errorType, errorMessage);
        this.challengeHtml = challengeHtml;
    }

    public String getChallengeHtml() {
        return challengeHtml;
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

}
