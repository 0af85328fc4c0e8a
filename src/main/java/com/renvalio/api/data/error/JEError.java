/*
 * Holds one error reported by the server for a single property; Gson fills its final fields from
 * the Property, Status and Message keys, and the status can then be classified.
 */
package com.renvalio.api.data.error;

import com.google.gson.annotations.SerializedName;

public class JEError {
    @SerializedName("Property")
    private final String mProperty;

    @SerializedName("Status")
    private final int mStatus;

    @SerializedName("Message")
    private final String mMessage;

    public JEError(String property, int status, String message) {
        mProperty = property;
        mStatus = status;
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getProperty() {
        return mProperty;
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * Each check compares the status with one HTTP code: 403 here, 409 for duplicates and 400 for
     * validation, so any other status makes all three false.
     */
    public boolean isChangeForbidden() {
        return mStatus == 403;
    }

    public boolean isDuplicateError() {
        return mStatus == 409;
    }

    public boolean isValidationError() {
        return mStatus == 400;
    }
}
