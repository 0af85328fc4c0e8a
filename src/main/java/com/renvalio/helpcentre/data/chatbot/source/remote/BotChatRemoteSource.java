/*
 * Sends and receives bot chat traffic through three network APIs and holds the conversation id,
 * watermark and token-bound API those calls need. Availability uses renvaLioApi, starting a
 * conversation uses botApi, and polling, sending and clearing user data use tokenBotApi, which
 * exists only after setToken. setBotConversationId and setToken therefore have to come before
 * getNewMessages, sendMessage and sendDeleteUserDataMessage, and destroy clears all three again.
 * Cache operations throw, because storage belongs to the local source.
 */
package com.renvalio.helpcentre.data.chatbot.source.remote;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.data.chatbot.source.BotChatDataSource;
import com.renvalio.helpcentre.model.bot.BotAvailability;
import com.renvalio.helpcentre.model.bot.Conversation;
import com.renvalio.helpcentre.model.bot.DeleteUserDataMessage;
import com.renvalio.helpcentre.model.bot.Message;
import com.renvalio.helpcentre.model.bot.MessageSet;
import com.renvalio.helpcentre.network.BotApi;
import com.renvalio.helpcentre.network.BotApiHolder;
import com.renvalio.helpcentre.network.BotRenvaLioApi;
import com.renvalio.utilities.Preconditions;

import io.reactivex.Observable;

import java.util.List;

/**
 * Data source backed by the bot network APIs.
 */
public class BotChatRemoteSource implements BotChatDataSource {

    private static BotChatRemoteSource instance;

    private final BotApi botApi;
    private final BotRenvaLioApi renvaLioApi;
    private final BotApiHolder botApiHolder;
    /**
     * Null until setToken is called and again after destroy; any call made through it while null
     * throws NullPointerException.
     */
    private BotApi tokenBotApi;

    /**
     * Sent with each poll so the server returns only newer messages; the repository advances it
     * through setWaterMark after each batch.
     */
    private String watermark = INITIAL_WATERMARK;
    private String conversationId;

    /**
     * The arguments are used only on the first call.
     */
    public static BotChatRemoteSource get(BotApiHolder botApiHolder,
                                          BotApi botApi,
                                          BotRenvaLioApi renvaLioApi) {
        if (instance == null) {
            instance = new BotChatRemoteSource(botApiHolder, botApi, renvaLioApi);
        }
        return instance;
    }

    private BotChatRemoteSource(BotApiHolder botApiHolder, BotApi botApi, BotRenvaLioApi renvaLioApi) {
        this.botApiHolder = botApiHolder;
        this.botApi = botApi;
        this.renvaLioApi = renvaLioApi;
    }

    @Override
    public void destroy() {
        // The API objects are kept, so the same instance can be reused once a new token and
        // conversation id are set.
        conversationId = null;
        watermark = INITIAL_WATERMARK;
        tokenBotApi = null;
    }

    @Override
    public Observable<BotAvailability> getBotAvailability() {
        return renvaLioApi.getBotAvailability();
    }

    @Override
    public String getBotConversationId() {
        return conversationId;
    }

    @Override
    public Observable<Conversation> getConversation() {
        // Uses the API without a token, so this call works before setToken.
        return botApi.initConversation();
    }

    @Override
    public Observable<MessageSet> getLocalMessages() {
        throw new IllegalStateException("Can't get local messages on remote source");
    }

    @Override
    public Observable<MessageSet> getNewMessages() {
        // Only conversationId is checked against null here; tokenBotApi is not, so setToken must
        // also have been called.
        Preconditions.checkNotNull(conversationId, "Conversation Id not set");
        return tokenBotApi.getMessages(conversationId, watermark);
    }

    @Override
    public String getWatermark() {
        return watermark;
    }

    @Override
    public boolean hasConversation() {
        // isEmpty treats null and "" alike, so an empty id counts as no conversation.
        return !TextUtils.isEmpty(conversationId);
    }

    @Override
    public void removeLastMessage() {
        throw new IllegalStateException("Can't remove message on remote source");
    }

    @Override
    public void removeMessages(List<Message> messages) {
        throw new IllegalStateException("Can't remove message on remote source");
    }

    @Override
    public void saveMessage(Message message) {
        throw new IllegalStateException("Can't save message on remote source");
    }

    @Override
    public void saveMessages(List<Message> messages) {
        throw new IllegalStateException("Can't save message on remote source");
    }

    @Override
    public Observable<Message> sendDeleteUserDataMessage(DeleteUserDataMessage message) {
        // conversationId is not checked here, unlike in getNewMessages; it is passed on as is,
        // even if null.
        return tokenBotApi.sendClearUserData(conversationId, message);
    }

    @Override
    public Observable<Message> sendMessage(Message message) {
        return tokenBotApi.sendMessage(conversationId, message);
    }

    @Override
    public void setBotConversationId(@NonNull String botConversationId) {
        conversationId = botConversationId;
    }

    @Override
    public void setToken(String token) {
        // Each call replaces the previous token-bound API, and later requests use the new token.
        tokenBotApi = botApiHolder.getBotApiWithToken(token);
    }

    @Override
    public void setWaterMark(String waterMark) {
        watermark = waterMark;
    }
}
