/*
 * Result of a password reset. The success constructor stores the password string it is given. The
 * failure constructors keep only ApiEvent's status or message and leave the password null.
 */
package com.renvalio.api.events.authorise;

import com.renvalio.api.events.ApiEvent;

public class ResetPasswordEvent extends ApiEvent {

    public static final int TOKEN_INVALID = 0;

    private String mPassword;

    public ResetPasswordEvent(boolean isSuccess, String password) {
        super(isSuccess);
        mPassword = password;
    }

    public ResetPasswordEvent(boolean isSuccess, boolean isNetworkError, int status) {
        super(isSuccess, isNetworkError, status);
    }

    public ResetPasswordEvent(boolean isSuccess, boolean isNetworkError, String errorMessage) {
        super(isSuccess, isNetworkError, errorMessage);
    }

    public String getPassword() { return mPassword; }
}
