/*
 * Result of a refresh-token request, tagged with a conversation id. Every constructor stores the
 * conversation id, whether the request succeeded or failed. Only the success constructor supplies
 * a Token; the failure constructors leave it null.
 */
package com.renvalio.api.events.authorise;

import com.renvalio.api.data.authorise.Token;
import com.renvalio.api.events.ApiEvent;

public class RequestRefreshTokenEvent extends ApiEvent {

    public static final int REFRESH_TOKEN_EXPIRED = 0;

    private String mConversationId;
    private Token mToken;

    public RequestRefreshTokenEvent(boolean isSuccess, Token token, String conversationId) {
        super(isSuccess);
        mToken = token;
        mConversationId = conversationId;
    }

    /**
     * The conversation id comes second here but last in the success constructor, so argument order
     * differs between overloads.
     */
    public RequestRefreshTokenEvent(boolean isSuccess, String conversationId, boolean isNetworkError, int status) {
        super(isSuccess, isNetworkError, status);
        mConversationId = conversationId;
    }

    public RequestRefreshTokenEvent(boolean isSuccess, String conversationId, boolean isNetworkError, String errorMessage) {
        super(isSuccess, isNetworkError, errorMessage);
        mConversationId = conversationId;
    }

    public String getConversationId() { return mConversationId; }

    public Token getToken() { return mToken; }
}
