/*
 * Defines the operations shared by the repository, the in-memory source and the remote source, so
 * the repository can hold either source by this type and offer the same operations itself. Each
 * implementation throws or returns a default for the operations it does not serve.
 */
package com.renvalio.helpcentre.data.chatbot.source;

import com.renvalio.helpcentre.model.bot.BotAvailability;
import com.renvalio.helpcentre.model.bot.Conversation;
import com.renvalio.helpcentre.model.bot.DeleteUserDataMessage;
import com.renvalio.helpcentre.model.bot.Message;
import com.renvalio.helpcentre.model.bot.MessageSet;

import io.reactivex.Observable;

import java.util.List;

/**
 * Source of bot chat data.
 */
public interface BotChatDataSource {

    /**
     * Starting watermark; the repository and the remote source begin from it, and the repository
     * compares against it to tell whether messages have been exchanged.
     */
    String INITIAL_WATERMARK = "0";

    Observable<BotAvailability> getBotAvailability();

    String getBotConversationId();

    Observable<Conversation> getConversation();

    Observable<MessageSet> getLocalMessages();

    Observable<MessageSet> getNewMessages();

    String getWatermark();

    boolean hasConversation();

    void removeLastMessage();

    void removeMessages(List<Message> messages);

    void saveMessage(Message message);

    void saveMessages(List<Message> messages);

    Observable<Message> sendDeleteUserDataMessage(DeleteUserDataMessage message);

    Observable<Message> sendMessage(Message message);

    void setBotConversationId(String botConversationId);

    void setToken(String token);

    void setWaterMark(String watermark);

    /**
     * Clears per-session state so the same instance can start a new conversation.
     */
    void destroy();
}
