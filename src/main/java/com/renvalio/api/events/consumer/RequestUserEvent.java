/*
 * Reports a user-details request with a conversation id that every constructor sets; user details
 * are set only by the first constructor.
 */
package com.renvalio.api.events.consumer;

import com.renvalio.api.data.consumer.UserDetails;
import com.renvalio.api.events.ApiEvent;

public class RequestUserEvent extends ApiEvent {

    private String mConversationId;
    private UserDetails mUserDetails;

    public RequestUserEvent(final boolean success,
                            final UserDetails userDetails,
                            final String conversationId) {
        super(success);
        mUserDetails = userDetails;
        mConversationId = conversationId;
    }

    /**
     * Parameter order is success, id, cancelled, unlike the first constructor's success, details,
     * id, and mUserDetails stays null.
     */
    public RequestUserEvent(final boolean success,
                            final String conversationId,
                            final boolean cancelled) {
        super(success, cancelled);
        mConversationId = conversationId;
    }

    /**
     * Adds an error message for ApiEvent; the details stay null as in the constructor above.
     */
    public RequestUserEvent(final boolean succes,
                            final String conversationId,
                            final boolean cancelled,
                            final String message) {
        super(succes, cancelled, message);
        mConversationId = conversationId;

    }

    public String getConversationId() {
        return mConversationId;
    }

    public UserDetails getUserDetails() {
        return mUserDetails;
    }
}
