// Stands in for the Zopim chat SDK's ZopimChat entry point (no chat service is reached).
package com.zopim.android.sdk.api;

import androidx.fragment.app.FragmentActivity;

import com.zopim.android.sdk.model.ChatLog;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.EmailTranscript;

public final class ZopimChat {
    private ZopimChat() {
    }

    public static void init(String accountKey) {
    }

    public static void setVisitorInfo(VisitorInfo visitorInfo) {
    }

    public static void trackEvent(String event) {
    }

    public static Chat resume(FragmentActivity activity) {
        return new Chat() {
            @Override public void setNote(String note) {
            }

            @Override public void send(String message) {
            }

            @Override public void sendChatRating(ChatLog.Rating rating) {
            }

            @Override public void endChat() {
            }

            @Override public void disconnect() {
            }
        };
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
