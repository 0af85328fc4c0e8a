// Stands in for the Zopim chat SDK's Chat session.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.ChatLog;

public interface Chat {
    void setNote(String note);

    void send(String message);

    void sendChatRating(ChatLog.Rating rating);

    void endChat();

    void disconnect();
}
