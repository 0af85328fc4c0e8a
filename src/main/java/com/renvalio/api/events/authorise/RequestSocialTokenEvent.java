/*
 * Result of a social token request. Every constructor records which provider the request concerns
 * as an int, using the GOOGLE (0) and FACEBOOK (1) constants, and nothing checks that the value is
 * one of them. Only the success constructor carries a Token.
 */
package com.renvalio.api.events.authorise;

import com.renvalio.api.data.authorise.Token;
import com.renvalio.api.events.ApiEvent;

public class RequestSocialTokenEvent extends ApiEvent {

    public static final int GOOGLE = 0;
    public static final int FACEBOOK = 1;

    private int mSocialType;
    private Token mToken;

    public RequestSocialTokenEvent(boolean isSuccess, Token token, int socialType) {
        super(isSuccess);
        mSocialType = socialType;
        mToken = token;
    }

    public RequestSocialTokenEvent(boolean isSuccess, boolean isNetworkError, int status, int socialType) {
        super(isSuccess, isNetworkError, status);
        mSocialType = socialType;
    }

    /**
     * Here the social type comes before the message, while in the status overload it comes after
     * the status.
     */
    public RequestSocialTokenEvent(boolean isSuccess, boolean isNetworkError, int socialType, String errorMessage) {
        super(isSuccess, isNetworkError, errorMessage);
        mSocialType = socialType;
    }

    public int getSocialType() { return mSocialType; }

    public Token getToken() { return mToken; }
}
