/*
 * Combines a remote bot chat source and a local one behind one BotChatDataSource, kept as one
 * shared instance by get and reset. Availability, conversation setup, token and sending go to the
 * remote source, while saving, removing and reading cached messages go to the local source.
 * getNewMessages links the two: each batch fetched remotely is stored locally and its watermark is
 * pushed to both sources, so the next poll continues from that point. The remote source needs its
 * token and conversation id set before messages are polled or sent.
 */
package com.renvalio.helpcentre.data.chatbot;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.data.chatbot.source.BotChatDataSource;
import com.renvalio.helpcentre.model.bot.BotAvailability;
import com.renvalio.helpcentre.model.bot.Conversation;
import com.renvalio.helpcentre.model.bot.DeleteUserDataMessage;
import com.renvalio.helpcentre.model.bot.Message;
import com.renvalio.helpcentre.model.bot.MessageSet;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Repository for bot chat data. Network calls go to the remote source, and messages
 * obtained from it are cached in the local source.
 */
public class BotChatRepository implements BotChatDataSource {

    /**
     * Shared instance; get fills it once and reset clears it.
     */
    private static BotChatRepository instance;

    private final BotChatDataSource remoteSource;
    private final BotChatDataSource localSource;

    /**
     * Watermark read at the latest sendMessage call; it stays INITIAL_WATERMARK until a send
     * happens while a non-initial watermark is stored locally.
     */
    private String lastSentWatermark = INITIAL_WATERMARK;

    /**
     * The arguments are used only on the first call; later calls return the existing instance even
     * if other sources are passed.
     */
    public static BotChatRepository get(@NonNull BotChatDataSource remoteSource,
                                        @NonNull BotChatDataSource localSource) {
        if (instance == null) {
            instance = new BotChatRepository(remoteSource, localSource);
        }
        return instance;
    }

    /**
     * destroy makes both sources drop their state before the instance is cleared, so the next get
     * builds a new repository with lastSentWatermark back at INITIAL_WATERMARK.
     */
    public static void reset() {
        if (instance != null) {
            instance.destroy();
            instance = null;
        }
    }

    private BotChatRepository(@NonNull BotChatDataSource remoteSource,
                              @NonNull BotChatDataSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    @Override
    public void destroy() {
        remoteSource.destroy();
        localSource.destroy();
    }

    @Override
    public Observable<BotAvailability> getBotAvailability() {
        return remoteSource.getBotAvailability();
    }

    @Override
    public String getBotConversationId() {
        return remoteSource.getBotConversationId();
    }

    @Override
    public Observable<Conversation> getConversation() {
        return remoteSource.getConversation();
    }

    @Override
    public Observable<MessageSet> getLocalMessages() {
        return localSource.getLocalMessages();
    }

    @Override
    public Observable<MessageSet> getNewMessages() {
        return remoteSource.getNewMessages()
            .doOnNext(new Consumer<MessageSet>() {
                @Override
                public void accept(MessageSet messageSet) throws Exception {
                    // The messages are saved before the watermark moves; if saving throws,
                    // doOnNext sends the error downstream and the watermark is not advanced.
                    localSource.saveMessages(messageSet.getActivities());
                    // Updating both sources keeps them in step: the remote one asks for messages
                    // after this point on the next poll, and the local one makes getWatermark
                    // report it.
                    setWaterMark(messageSet.getWatermark());
                }
            });
    }

    @Override
    public String getWatermark() {
        String localWatermark = localSource.getWatermark();
        // The local watermark is null until something sets it, so a fresh cache reports
        // INITIAL_WATERMARK here.
        return localWatermark != null ? localWatermark : INITIAL_WATERMARK;
    }

    @Override
    public boolean hasConversation() {
        return remoteSource.hasConversation();
    }

    public boolean hasMessages() {
        // Example: after a batch with watermark "5" is stored, sendMessage records "5" and this
        // returns true; a send before any batch records INITIAL_WATERMARK, so this returns false.
        return !INITIAL_WATERMARK.equals(lastSentWatermark);
    }

    @Override
    public void removeLastMessage() {
        localSource.removeLastMessage();
    }

    @Override
    public void removeMessages(List<Message> messages) {
        localSource.removeMessages(messages);
    }

    @Override
    public void saveMessage(Message message) {
        localSource.saveMessage(message);
    }

    @Override
    public void saveMessages(List<Message> messages) {
        localSource.saveMessages(messages);
    }

    @Override
    public Observable<Message> sendDeleteUserDataMessage(DeleteUserDataMessage message) {
        return remoteSource.sendDeleteUserDataMessage(message);
    }

    /**
     * The local watermark is read before delegating, so hasMessages reflects the state at the
     * moment of the send.
     */
    @Override
    public Observable<Message> sendMessage(Message message) {
        // Remember the watermark at the time of sending.
        lastSentWatermark = getWatermark();
        return remoteSource.sendMessage(message);
    }

    @Override
    public void setBotConversationId(String botConversationId) {
        remoteSource.setBotConversationId(botConversationId);
    }

    @Override
    public void setToken(String token) {
        remoteSource.setToken(token);
    }

    @Override
    public void setWaterMark(String waterMark) {
        // The remote copy is what getNewMessages sends to the server, and the local copy is what
        // getWatermark reads.
        remoteSource.setWaterMark(waterMark);
        localSource.setWaterMark(waterMark);
    }

}
