/*
 * Result of a sign-up token request. On success it holds a Token; on failure it holds a status or
 * an error message. One failure overload also stores challenge HTML alongside the status. It
 * declares two int codes, 0 and 1, and otherwise matches RequestTokenEvent in shape.
 */
package com.renvalio.api.events.authorise;

import com.renvalio.api.data.authorise.Token;
import com.renvalio.api.events.ApiEvent;

public class RequestSignUpTokenEvent extends ApiEvent {

    public static final int INVALID_USER_NAME_OR_PASSWORD = 0;
    public static final int CHALLENGE_STATE = 1;

    private String mChallengeHtml;

    private Token mToken;

    public RequestSignUpTokenEvent(boolean isSuccess, Token token) {
        super(isSuccess);
        mToken = token;
    }

    public RequestSignUpTokenEvent(boolean isSuccess, boolean isNetworkError, int status) {
        super(isSuccess, isNetworkError, status);
    }

    public RequestSignUpTokenEvent(boolean isSuccess, boolean isNetworkError, String errorMessage) {
        super(isSuccess, isNetworkError, errorMessage);
    }

    /**
     * This is the only constructor that sets the challenge HTML; every other constructor leaves it
     * null.
     */
    public RequestSignUpTokenEvent(boolean isSuccess, boolean isNetworkError, int status, String challengeHtml) {
        super(isSuccess, isNetworkError, status);
        mChallengeHtml = challengeHtml;
    }

    public String getChallengeHtml() { return mChallengeHtml; }

    public Token getToken() { return mToken; }
}
