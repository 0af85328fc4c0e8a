/*
 * Holds up to 20 recent bot messages and a watermark in memory for the repository's local side.
 * Messages are keyed by id in an LRU cache; saves skip empty and already-present ids, and
 * getLocalMessages returns a snapshot together with the watermark. Conversation, token and sending
 * calls throw, because only the remote source serves them.
 */
package com.renvalio.helpcentre.data.chatbot.source.memory;

import android.text.TextUtils;

import androidx.collection.LruCache;

import com.renvalio.helpcentre.data.chatbot.source.BotChatDataSource;
import com.renvalio.helpcentre.model.bot.BotAvailability;
import com.renvalio.helpcentre.model.bot.Conversation;
import com.renvalio.helpcentre.model.bot.DeleteUserDataMessage;
import com.renvalio.helpcentre.model.bot.Message;
import com.renvalio.helpcentre.model.bot.MessageSet;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete implementation of a data source based on an in memory source.
 */
public class BotChatMemorySource implements BotChatDataSource {

    private static BotChatMemorySource instance;

    /**
     * androidx LruCache counts each entry as size 1 by default, so it holds at most 20 messages,
     * and adding a 21st evicts the least recently used one.
     */
    private final LruCache<String, Message> messageCache = new LruCache<>(20);
    /**
     * Id of the most recently inserted message; neither removeLastMessage nor destroy clears it.
     */
    private String lastMessageId = "";
    /**
     * Null until setWaterMark is called; the repository maps null to INITIAL_WATERMARK.
     */
    private String watermark;

    public static BotChatMemorySource get() {
        if (instance == null) {
            instance = new BotChatMemorySource();
        }
        return instance;
    }

    private BotChatMemorySource() {
    }

    @Override
    public Observable<BotAvailability> getBotAvailability() {
        return null;
    }

    @Override
    public void destroy() {
        // Same value as INITIAL_WATERMARK, so after destroy getWatermark returns that value rather
        // than null.
        watermark = "0";
        messageCache.evictAll();
    }

    @Override
    public String getBotConversationId() {
        throw new IllegalStateException("Unused");
    }

    @Override
    public Observable<Conversation> getConversation() {
        throw new IllegalStateException("Unused");
    }

    @Override
    public Observable<MessageSet> getLocalMessages() {
        // snapshot copies the entries ordered from least to most recently accessed, and the set is
        // built when this method is called, not on subscribe.
        return Observable.just(new MessageSet(new ArrayList<>(messageCache.snapshot().values()), watermark));
    }

    @Override
    public Observable<MessageSet> getNewMessages() {
        throw new IllegalStateException("Unused");
    }

    @Override
    public String getWatermark() {
        return watermark;
    }

    @Override
    public boolean hasConversation() {
        return false;
    }

    @Override
    public void removeLastMessage() {
        // Only ids that start with this prefix are removed; any other last message stays in the
        // cache.
        if (lastMessageId.startsWith("LOCAL_WATERMARK")) {
            messageCache.remove(lastMessageId);
        }
    }

    @Override
    public void removeMessages(List<Message> messages) {
        for (Message message : messages) {
            // LruCache rejects a null key with NullPointerException, so each message passed here
            // needs an id.
            messageCache.remove(message.getId());
        }
    }

    @Override
    public void saveMessage(Message message) {
        // TextUtils.isEmpty covers both null and "". The get call also marks an existing entry as
        // recently used; for a duplicate id the first message is kept and lastMessageId is left
        // unchanged.
        if (!TextUtils.isEmpty(message.getId()) && messageCache.get(message.getId()) == null) {
            messageCache.put(message.getId(), message);
            lastMessageId = message.getId();
        }
    }

    @Override
    public void saveMessages(List<Message> messages) {
        for (Message message : messages) {
            saveMessage(message);
        }
    }

    @Override
    public Observable<Message> sendDeleteUserDataMessage(DeleteUserDataMessage message) {
        throw new IllegalStateException("Unused");
    }

    @Override
    public Observable<Message> sendMessage(Message message) {
        throw new IllegalStateException("Unused");
    }

    @Override
    public void setBotConversationId(String botConversationId) {
        throw new IllegalStateException("Unused");
    }

    @Override
    public void setToken(String token) {
        throw new IllegalStateException("Unused");
    }

    @Override
    public void setWaterMark(String waterMark) {
        watermark = waterMark;
    }
}
