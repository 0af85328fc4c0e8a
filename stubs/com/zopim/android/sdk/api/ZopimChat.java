// Stands in for the Zopim chat SDK's ZopimChat entry point (the chat runs in ChatSession; no chat service is reached).
package com.zopim.android.sdk.api;

import androidx.fragment.app.FragmentActivity;

import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ChatListener;
import com.zopim.android.sdk.prechat.EmailTranscript;

public final class ZopimChat {
    private ZopimChat() {
    }

    /**
     * The key, visitor info, events and session options are ignored here, unlike the SDK.
     */
    public static void init(String accountKey) {
    }

    public static void setVisitorInfo(VisitorInfo visitorInfo) {
    }

    public static void trackEvent(String event) {
    }

    /** The running chat (null when none runs); the activity, as its listener, is told when it ends. */
    public static Chat resume(FragmentActivity activity) {
        return ChatSession.resume(activity instanceof ChatListener ? (ChatListener) activity : null);
    }

    public static class SessionConfig {
        public SessionConfig fileSending(boolean enabled) {
            return this;
        }

        public SessionConfig emailTranscript(EmailTranscript emailTranscript) {
            return this;
        }

        public SessionConfig department(String department) {
            return this;
        }

        public SessionConfig tags(String... tags) {
            return this;
        }
    }
}
