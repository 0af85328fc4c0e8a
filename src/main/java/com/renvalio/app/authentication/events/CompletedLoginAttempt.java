/*
 * Describes the outcome of a login attempt: a success flag plus, depending on the constructor
 * used, an error code, message and challenge HTML, or a result Intent. The error constructors
 * chain, each longer one calling the next shorter and setting one more field.
 */
package com.renvalio.app.authentication.events;

import android.content.Intent;

public class CompletedLoginAttempt extends CompletedAttempt  {

    /**
     * Fields a constructor does not set keep these defaults, so message and challenge HTML read as
     * empty strings and the intent as null unless passed in.
     */
    private boolean success = false;
    private int errorType = 0;
    private String errorMessage = "";
	private Intent intent;
    private String challengeHtml = "";

    public CompletedLoginAttempt(boolean success) {
        this.success = success;

    }

    /**
     * Does not chain to this(success); it sets the flag and Intent directly and leaves the error
     * fields at their defaults.
     */
    public CompletedLoginAttempt(boolean success, Intent data) {
        this.success = success;
        this.intent = data;
    }

    public CompletedLoginAttempt(boolean success, int errorType) {
        this(success);
        this.errorType = errorType;

    }

    public CompletedLoginAttempt(boolean success, int errorType, String errorMessage) {
        this(success, errorType);
        this.errorMessage = errorMessage;
    }

    public CompletedLoginAttempt(boolean success, int errorType, String errorMessage, String challengeHtml) {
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
