// Stands in for the Zopim chat SDK's running chat: the visitor's messages in its chat log, until the visitor ends it.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.ChatLog;
import com.zopim.android.sdk.prechat.ChatListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChatSession implements Chat {
    private static ChatSession current;

    private final List<String> messages = new CopyOnWriteArrayList<>();
    private final List<Runnable> chatLogObservers = new CopyOnWriteArrayList<>();
    private volatile ChatListener listener;

    private ChatSession(ChatListener listener) {
        this.listener = listener;
    }

    /** Starts a chat for the listener; it replaces any chat still running. */
    public static synchronized ChatSession start(ChatListener listener) {
        current = new ChatSession(listener);
        return current;
    }

    /** The running chat, handed to the listener that resumes it; null when none runs. */
    static synchronized ChatSession resume(ChatListener listener) {
        if (current != null && listener != null) {
            current.listener = listener;
        }
        return current;
    }

    public List<String> getMessages() {
        return new ArrayList<>(messages);
    }

    public void addChatLogObserver(Runnable observer) {
        chatLogObservers.add(observer);
    }

    /**
     * The note and the rating are dropped here; the SDK sends them with the chat.
     */
    @Override
    public void setNote(String note) {
    }

    @Override
    public void send(String message) {
        messages.add(message);
        for (Runnable observer : chatLogObservers) {
            observer.run();
        }
    }

    @Override
    public void sendChatRating(ChatLog.Rating rating) {
    }

    @Override
    public void endChat() {
        synchronized (ChatSession.class) {
            if (current != this) {
                return;
            }
            current = null;
        }
        listener.onChatEnded();
    }

    @Override
    public void disconnect() {
    }
}
