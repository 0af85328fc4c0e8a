// Stands in for the Zendesk SDK 1.x ZendeskFeedbackConnector: reports the ticket as created (nothing is sent).
package com.zendesk.sdk.feedback;

import android.content.Context;

import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.service.ZendeskCallback;

import java.util.List;

public class ZendeskFeedbackConnector {

    public static ZendeskFeedbackConnector defaultConnector(Context context,
            ZendeskFeedbackConfiguration configuration, String requesterName) {
        return new ZendeskFeedbackConnector();
    }

    public void sendFeedback(String feedback, List<String> attachments, ZendeskCallback<CreateRequest> callback) {
        callback.onSuccess(new CreateRequest());
    }
}
