/*
 * Base for API result events. Each event carries a success flag, a network-error flag, an optional
 * integer status and an optional error message. Subclasses pick the constructor that matches the
 * failure detail they have, and no constructor sets both a status and a message.
 */
package com.renvalio.api.events;

import java.io.Serializable;

public abstract class ApiEvent implements Serializable {

    /**
     * A value of -1 means no status was supplied. Only the constructor taking an int status
     * changes it.
     */
    private int mStatus = -1;
    private boolean mIsSuccess = false;
    private boolean mIsNetworkError = false;
    private String mErrorMessage;

    public ApiEvent(boolean isSuccess) {
        mIsSuccess = isSuccess;
    }

    public ApiEvent(boolean isSuccess, boolean isNetworkError) {
        mIsSuccess = isSuccess;
        mIsNetworkError = isNetworkError;
    }

    public ApiEvent(boolean isSuccess, boolean isNetworkError, int status) {
        mIsSuccess = isSuccess;
        mIsNetworkError = isNetworkError;
        mStatus = status;
    }

    public ApiEvent(boolean isSuccess, boolean isNetworkError, String errorMessage) {
        mIsSuccess = isSuccess;
        mIsNetworkError = isNetworkError;
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage() { return mErrorMessage; }

    public boolean getIsNetworkError() { return mIsNetworkError; }

    public boolean getIsSuccess() { return mIsSuccess; }

    public int getStatus() { return mStatus; }
}
