// Stands in for the Zopim chat SDK's ChatListener.
package com.zopim.android.sdk.prechat;

import com.zopim.android.sdk.api.Chat;

public interface ChatListener {
    void onChatInitialized();

    void onChatEnded();

    void onChatLoaded(Chat chat);
}
