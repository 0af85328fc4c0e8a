/*
 * Wraps the server's Message text and compares it to two known messages by exact, case-sensitive
 * equality; a null message or any other wording makes both checks return false.
 */
package com.renvalio.api.data.authorise;

import com.google.gson.annotations.SerializedName;

public class UserError {
    private static final String EMAIL_EXISTS_ERROR = "Email already in use";
    private static final String EMAIL_INVALID = "Email is invalid";

    @SerializedName("Message")
    private final String mError;

    public UserError(String error) {
        mError = error;
    }

    public String getError() {
        return mError;
    }

    public boolean isEmailExistsError() {
        return mError != null && mError.equals(EMAIL_EXISTS_ERROR);
    }

    public boolean isEmailInvalid() {
        return mError != null && mError.equals(EMAIL_INVALID);
    }
}
