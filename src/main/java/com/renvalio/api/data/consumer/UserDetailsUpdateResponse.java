/*
 * Response to a profile update: whether the token should be refreshed, plus the errors held by
 * ErrorResponse. Each getErrorFor method looks up the error for one field name through the
 * inherited findErrorForProperty.
 */
package com.renvalio.api.data.consumer;

import com.google.gson.annotations.SerializedName;
import com.renvalio.api.data.error.ErrorResponse;
import com.renvalio.api.data.error.JEError;

import java.util.List;

public class UserDetailsUpdateResponse extends ErrorResponse {
    /**
     * These names equal the JSON keys UserDetailsUpdate sends, which is how each error is matched
     * to its field.
     */
    private static final String FIELD_EMAIL = "Email";
    private static final String FIELD_NAME = "Name";
    private static final String FIELD_WANTS_NEWSLETTER = "WantsNewsletter";
    private static final String FIELD_PHONE = "PhoneNumber";

    @SerializedName("ShouldRefreshToken")
    private final boolean mShouldRefreshToken;

    /**
     * The errors are stored through the inherited setErrors, since this class keeps no error list
     * of its own.
     */
    public UserDetailsUpdateResponse(boolean shouldRefreshToken, List<JEError> errors) {
        mShouldRefreshToken = shouldRefreshToken;
        setErrors(errors);
    }

    public JEError getErrorForEmail() {
        return findErrorForProperty(FIELD_EMAIL);
    }
    
    public JEError getErrorForName() {
        return findErrorForProperty(FIELD_NAME);
    }

    public JEError getErrorForNewsletter() {
        return findErrorForProperty(FIELD_WANTS_NEWSLETTER);
    }

    public JEError getErrorForPhoneNumber() {
        return findErrorForProperty(FIELD_PHONE);
    }

    public boolean isShouldRefreshToken() {
        return mShouldRefreshToken;
    }
}
