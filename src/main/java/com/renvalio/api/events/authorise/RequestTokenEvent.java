/*
 * Result of a token request. The success constructor stores a Token, and the failure constructors
 * store a status or an error message. One status overload also keeps challenge HTML.
 */
package com.renvalio.api.events.authorise;

import com.renvalio.api.data.authorise.Token;
import com.renvalio.api.events.ApiEvent;

public class RequestTokenEvent extends ApiEvent {

    public static final int INVALID_USER_NAME_OR_INCORRECT_PASSWORD = 0;
    public static final int CHALLENGE_STATE = 1;

    private String mChallengeHtml;

    private Token mToken;

    public RequestTokenEvent(boolean isSuccess, Token token) {
        super(isSuccess);
        mToken = token;
    }

    public RequestTokenEvent(boolean isSuccess, boolean isNetworkError, int status) {
        super(isSuccess, isNetworkError, status);
    }

    public RequestTokenEvent(boolean isSuccess, boolean isNetworkError, String errorMessage) {
        super(isSuccess, isNetworkError, errorMessage);
    }

    /**
     * This is the only constructor that sets the challenge HTML, so getChallengeHtml returns null
     * for every other construction path.
     */
    public RequestTokenEvent(boolean isSuccess, boolean isNetworkError, int status, String challengeHtml) {
        super(isSuccess, isNetworkError, status);
        mChallengeHtml = challengeHtml;
    }

    public String getChallengeHtml() { return mChallengeHtml; }

    public Token getToken() { return mToken; }
}
