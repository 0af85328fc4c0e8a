/*
 * Result of a create-user call. The success constructor stores the new user id. The failure
 * constructors store an integer status or an error message and leave the id null.
 */
package com.renvalio.api.events.authorise;

import com.renvalio.api.events.ApiEvent;

public class CreateUserEvent extends ApiEvent {

    public static final int USER_ALREADY_EXISTS = 0;
    public static final int EMAIL_IS_NOT_VALID = 1;

    private String mUserId;

    public CreateUserEvent(boolean isSuccess, String userId) {
        super(isSuccess);
        mUserId = userId;
    }

    public CreateUserEvent(boolean isSuccess, boolean isNetworkError, int status) {
        super(isSuccess, isNetworkError, status);
    }

    public CreateUserEvent(boolean isSuccess, boolean isNetworkError, String errorMessage) {
        super(isSuccess, isNetworkError, errorMessage);
    }

    public String getUserId() { return mUserId; }
}
