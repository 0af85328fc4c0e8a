/*
 * Drives a bot chat screen: it starts or resumes a bot conversation, sends the user's messages,
 * and turns the messages that come back into display nuggets for the view. On start, a stored
 * conversation is reloaded and then polled for new messages; otherwise bot availability is
 * checked, a conversation is created, a delete-user-data message is sent, and the initial or
 * welcome messages follow, in that order. Repository calls run on a new thread and their results
 * come back on the main thread, where toNuggets may also touch the view. Conversion fills two
 * shared lists: pendingActions, which executeActions later drains, and botEvents, whose
 * UNAUTHORIZED entry starts a single token refresh that ends in onTokenRefreshed or
 * onTokenRefreshFailed.
 */
package com.renvalio.helpcentre.ui.bot.presenter;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;

import com.renvalio.helpcentre.data.chatbot.BotChatRepository;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.log.BotLog;
import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.helpcentre.model.bot.Attachment;
import com.renvalio.helpcentre.model.bot.AttachmentContent;
import com.renvalio.helpcentre.model.bot.AttachmentType;
import com.renvalio.helpcentre.model.bot.BotAction;
import com.renvalio.helpcentre.model.bot.BotAvailability;
import com.renvalio.helpcentre.model.bot.BotEvent;
import com.renvalio.helpcentre.model.bot.ButtonStyle;
import com.renvalio.helpcentre.model.bot.ChannelAccount;
import com.renvalio.helpcentre.model.bot.ChannelData;
import com.renvalio.helpcentre.model.bot.Conversation;
import com.renvalio.helpcentre.model.bot.DeleteUserDataMessage;
import com.renvalio.helpcentre.model.bot.Message;
import com.renvalio.helpcentre.model.bot.MessageSet;
import com.renvalio.helpcentre.ui.bot.nuggets.BotNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.ButtonsFlowNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.ButtonsNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.CarouselNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.ComplexImageNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.ReceiptNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.TextNugget;
import com.renvalio.helpcentre.ui.bot.view.BotChatView;
import com.renvalio.justrecycle.RecyclerAdapter;
import com.renvalio.kirk.logs.CaptainsLog;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.Logger;
import com.renvalio.mvp.BasePresenter;
import com.renvalio.utilities.formatting.Strings;
import com.renvalio.utilities.validation.CreditCardValidator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BotChatPresenter extends BasePresenter<BotChatView> implements HelpCentreConfiguration.OnAuthTokenRefreshed {

    private final static String LOG_TAG = "BotChatPresenter";
    private final HelpCentreConfiguration configuration;
    private BotChatRepository repository;
    private final Resources resources;
    /**
     * Filled by toNuggets when a text message carries a handover action instead of a nugget;
     * executeActions drains it, and a token refresh clears it.
     */
    private List<BotAction> pendingActions = new ArrayList<>();
    /**
     * Holds events seen while converting messages; only UNAUTHORIZED is checked, and the list is
     * cleared only when a token refresh succeeds.
     */
    private List<BotEvent> botEvents = new ArrayList<>();
    /**
     * Tracks repository subscriptions; clear() cancels them but keeps the container usable, while
     * dispose() in destroy makes it unusable for good.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Counts refresh attempts since the last successful refresh, so an UNAUTHORIZED result
     * triggers at most one refresh before an error is shown.
     */
    private int tokenRefreshCount;
    private final CrashLogger crashLogger;

    public BotChatPresenter(HelpCentreConfiguration configuration, Resources resources, BotChatRepository repository,
                            CrashLogger crashLogger) {
        this.configuration = configuration;
        this.resources = resources;
        this.repository = repository;
        this.crashLogger = crashLogger;
    }

    /**
     * Sends without adding a local bubble and passes removeLastMessage as true, so the
     * repository's last stored message is removed once the send succeeds.
     */
    public void sendMessage(@NonNull final String message) {
        getView().onSendingMessage();
        sendChatMessage(message, "message");
    }

    /**
     * Unlike sendMessage, this path also adds the user's text to the chat as a bubble, and the
     * repository's last message is kept.
     */
    public void sendAndShowMessage(@NonNull String message) {
        showLocalMessage(message, "message");
    }

    /**
     * Shows the stored conversation if there is one, otherwise checks whether the bot is available
     */
    @Override
    public void start() {
        // Progress shows first because every branch below either loads content asynchronously or
        // replaces it with an error.
        getView().showProgress();
        if (repository.hasConversation()) {
            getView().resetView();
            loadLocalMessages();
        } else {
            if (configuration.isConnectedToNetwork()) {
                checkIfBotIsReady();
            } else {
                getView().showConnectionError();
            }
        }
    }

    /**
     * Each of the two reason strings passed to the view marks a different cause: the bot reported
     * itself unavailable, or the check failed after its retries.
     */
    public void checkIfBotIsReady() {
        // retry(3) resubscribes up to three more times, so a failing check is attempted at most
        // four times before the error consumer runs.
        Disposable disposable = repository.getBotAvailability()
                .retry(3)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BotAvailability>() {
                    @Override
                    public void accept(BotAvailability botAvailability) throws Exception {
                        if (botAvailability.isAvailable()) {
                            initializeConnection();
                        } else {
                            getView().transferToAgentDueToBotUnavailability("IS_BOT_READY_UNAVAILABLE");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().transferToAgentDueToBotUnavailability("IS_BOT_READY");
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Creates the conversation, stores its id and token in the repository, and then starts
     * deleteUserData, which leads on to the initial messages.
     */
    private void initializeConnection() {
        Disposable disposable = repository.getConversation().retry(3)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Conversation>() {
                    @Override
                    public void accept(Conversation conversation) throws Exception {
                        Logger.d(LOG_TAG, "initializeConnection onNext" +
                                conversation.getToken() + "  - " + conversation.getConversationId());

                        // The id and token are stored before deleteUserData runs, so later
                        // requests through the repository can find this conversation.
                        repository.setBotConversationId(conversation.getConversationId());
                        repository.setToken(conversation.getToken());
                        crashLogger.logBreadcrumb("Init bot conversation " + maskConversationId(conversation.getConversationId()));
                        deleteUserData(conversation.getConversationId());
                        getView().onBotChatInitialised();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().transferToAgentDueToBotUnavailability("INITIALIZE_BOT");
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Disposing, rather than clearing, means any subscription added after destroy is disposed
        // at once.
        disposables.dispose();
    }

    /**
     * The conversation id is masked in the breadcrumb before the repository is destroyed, because
     * after destroy the id may no longer be readable.
     */
    public void endConversation() {
        crashLogger.logBreadcrumb("Ending conversation " + maskConversationId(repository.getBotConversationId()));
        // clear() cancels pending work but leaves the container usable, so a later start can add
        // new subscriptions.
        disposables.clear();
        repository.destroy();
    }

    /**
     * Runs each queued action once and then empties the queue; only a handover to an agent is
     * acted on, and the notice text goes to the view.
     */
    @UiThread
    public void executeActions() {
        for (BotAction action : pendingActions) {
            switch (action.getType()) {
                case BOT_HANDOVER_TO_AGENT:
                    getView().transferToAgentFromAction(action.getNotice());
                    break;
                default:
                    break;
            }
            Logger.d(LOG_TAG, "bot action: " + action.getNotice());
        }
        pendingActions.clear();
    }

    /**
     * Bundles the conversation id, watermark, current transcript and the caller's hash code into
     * one log entry.
     */
    public CaptainsLog getDebugBotLog(int agentHashCode) {
        return BotLog.logZendeskChatStatus(repository.getBotConversationId(), repository.getWatermark(), getTranscript(), agentHashCode);
    }

    /**
     * Returns at once when no conversation exists, since there is nothing to poll.
     */
    public void getNewMessages() {
        if (!repository.hasConversation()) {
            return;
        }

        Disposable disposable = repository.getNewMessages()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<MessageSet, List<BotNugget>>() {
                    @Override
                    public List<BotNugget> apply(MessageSet messageSet) throws Exception {
                        return toNuggets(messageSet.getActivities());
                    }
                })
                .subscribe(new Consumer<List<BotNugget>>() {
                    @Override
                    public void accept(List<BotNugget> nuggets) throws Exception {
                        // An UNAUTHORIZED event recorded by toNuggets takes priority over showing
                        // nuggets and starts a token refresh instead.
                        if (hasUnauthorizedEvent()) {
                            refreshTokenOnce();
                        } else if (nuggets != null && !nuggets.isEmpty()) {
                            Logger.d(LOG_TAG, "getNewMessages onNext " + nuggets.size());
                            getView().showNewMessagesWithDelay(nuggets);
                        } else {
                            getView().showNoContent();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(LOG_TAG, "getNewMessages" + throwable.getMessage(), throwable);
                        getView().hideLoadingIndicators();
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Builds one line per adapter item, prefixed "bot: " or "user: " and followed by the nugget's
     * toString; two items give "user: <first>\nbot: <second>\n".
     */
    @NonNull
    public String getTranscript() {
        StringBuilder transcriptBuilder = new StringBuilder();

        RecyclerAdapter recyclerAdapter = getView().getAdapter();

        if (recyclerAdapter != null) {
            // The adapter source is cast to a list of nuggets, and it is read up to the adapter's
            // item count.
            List<BotNugget> nuggets = (List<BotNugget>) recyclerAdapter.getSource();

            for (int i = 0; i < recyclerAdapter.getItemCount(); i++) {
                BotNugget nugget = nuggets.get(i);
                if (nugget.isFromBot()) {
                    transcriptBuilder.append("bot: ");
                } else {
                    transcriptBuilder.append("user: ");
                }

                transcriptBuilder.append(nugget.toString());
                transcriptBuilder.append("\n");
            }
        }

        return transcriptBuilder.toString();
    }

    /**
     * A message without an id gets "LOCAL_WATERMARK|" plus the current watermark, so a watermark
     * of 5 gives "LOCAL_WATERMARK|5".
     */
    public void saveMessageToRepository(Message message) {
        if (Strings.isNullOrEmpty(message.getId())) {
            message.setId(String.format(Locale.ROOT, "LOCAL_WATERMARK|%s", repository.getWatermark()));
        }
        repository.saveMessage(message);
    }

    @Override
    public void onTokenRefreshed(String token) {
        if (isDestroyed()) {
            return;
        }
        getView().setConsumerToken(token);
        tokenRefreshCount = 0;
        pendingActions.clear();
        botEvents.clear();
        getView().resendMessage();
    }

    @Override
    public void onTokenRefreshFailed(Throwable throwable) {
        crashLogger.logHandledException(new Exception(throwable));
        getView().showErrorDueToUnauthorizedToken();
    }

    /**
     * Used for the initial message when its type is "event", so the typed value reaches the bot
     * without adding a local bubble.
     */
    private void sendTypedMessage(@NonNull final String message, final @Message.Companion.Type String type) {
        getView().onSendingMessage();
        sendChatMessage(message, type);
    }

    /**
     * Shows the cached conversation without delay, then always polls for newer messages, whether
     * the cache had messages or not.
     */
    private void loadLocalMessages() {
        Disposable disposable = repository.getLocalMessages()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<MessageSet, List<BotNugget>>() {
                    @Override
                    public List<BotNugget> apply(MessageSet messageSet) throws Exception {
                        // map may not emit null, so an empty cache comes through as an empty list.
                        List<BotNugget> nuggets = toNuggets(messageSet.getActivities());
                        return nuggets != null ? nuggets : Collections.<BotNugget>emptyList();
                    }
                })
                .subscribe(new Consumer<List<BotNugget>>() {
                    @Override
                    public void accept(List<BotNugget> nuggets) throws Exception {
                        if (nuggets != null && !nuggets.isEmpty()) {
                            Logger.d(LOG_TAG, "getMessages onNext " + nuggets.size());
                            getView().showNewMessagesWithoutDelay(nuggets);
                            // After the cached messages are shown, the view may restore a pending
                            // send and scroll to the end before the new messages are polled.
                            getView().showSendingMessageIfNeeded();
                            getView().scrollToBottomIfNeeded();
                            getNewMessages();
                            getView().showContent();
                        } else {
                            getNewMessages();
                            getView().showContent();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(LOG_TAG, "getLocalMessages" + throwable.getMessage(), throwable);
                        getView().hideLoadingIndicators();
                    }
                });
        disposables.add(disposable);
    }

    /**
     * The first call asks the configuration to refresh and passes this presenter as the callback;
     * any later call before a success shows the unauthorized error instead.
     */
    private void refreshTokenOnce() {
        if (tokenRefreshCount > 0) {
            getView().showErrorDueToUnauthorizedToken();
        } else {
            configuration.refreshAuthToken(this);
            tokenRefreshCount++;
        }
    }

    /**
     * True once toNuggets has recorded UNAUTHORIZED, and it stays true until onTokenRefreshed
     * clears botEvents.
     */
    private boolean hasUnauthorizedEvent() {
        return botEvents.contains(BotEvent.UNAUTHORIZED);
    }

    @Nullable
    private String sendChatMessage(@NonNull final String message, final @Message.Companion.Type String type) {
        return sendChatMessageInternal(message, type, true);
    }

    /**
     * The text goes through the credit card masking first, so the processed text is what is both
     * sent and shown in the bubble.
     */
    private void showLocalMessage(@NonNull String message, final @Message.Companion.Type String type) {
        getView().onSendingMessage();
        message = CreditCardValidator.hideCreditCardNumber(message);

        String from = sendChatMessageInternal(message, type, false);
        // The bubble is added only when a sender name came back and the subscriptions are not
        // disposed, so blank input or a user without a name adds nothing.
        if (!disposables.isDisposed() && !Strings.isNullOrEmpty(from)) {
            getView().addChatTextMessage(true, from, message);
        }
    }

    /**
     * Returns null for blank input and sends nothing; otherwise it returns the sender name, which
     * is "user" when the view has no user and may be null when the user has no name.
     */
    @Nullable
    private String sendChatMessageInternal(@NonNull String message, final String type, final boolean removeLastMessage) {
        if (!isNotBlank(message)) {
            return null;
        }

        getView().sendingMessage(message);
        // Only the trimmed text is sent, although the view was given the untrimmed text as the
        // message being sent.
        final String legacyValidMessage = message.trim();

        getView().disableInput();
        getView().clearText();

        ChannelData channelData = buildChannelData();

        UserWrapper user = getView().getUser();
        // Without a user, both the account id and the name fall back to "user"; the consumer id in
        // the channel data is set only when the user id is non-empty.
        String id = "user", name = "user";
        if (user != null) {
            id = user.getId();
            name = user.getName();

            if (!Strings.isNullOrEmpty(user.getId())) {
                channelData.setConsumerId(user.getId());
            }
        }

        Message botMessage = new Message(new ChannelAccount(id, name), legacyValidMessage, type);
        botMessage.setChannelData(channelData);
        Observable<Message> observable = repository.sendMessage(botMessage);
        crashLogger.logBreadcrumb("Bot sending Message " + maskConversationId(repository.getBotConversationId()));
        // This subscription is not added to disposables, so both consumers check isDestroyed
        // before touching the view.
        observable.retry(3)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Message>() {
                    @Override
                    public void accept(Message string) throws Exception {
                        Logger.d(LOG_TAG, "sendMessage onCompleted");
                        if (removeLastMessage) {
                            // Only sendMessage and the event path pass true here; showLocalMessage
                            // passes false and keeps the last stored message.
                            repository.removeLastMessage();
                        }

                        if (!isDestroyed()) {
                            // A successful send is followed by a poll, so the bot's reply is
                            // fetched without waiting for the view.
                            getNewMessages();
                            getView().onMessageSent();
                            getView().onMessageSentSuccess();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(LOG_TAG, "sendMessage" + throwable.getMessage(), throwable);
                        if (!isDestroyed()) {
                            getView().onMessageSent();
                            getView().hideLoadingIndicators();
                            getView().onMessageSentError();
                        }
                    }
                });
        return name;
    }

    /**
     * An event counts as named only when its type is exactly "event" and it has a non-null name;
     * toNuggets uses it to look for UNAUTHORIZED.
     */
    private boolean isNamedEvent(Message message) {
        return "event".equals(message.getType()) && message.getName() != null;
    }

    /**
     * Each welcome line is stored under "LOCAL_WATERMARK|" plus a counter starting at 0, so three
     * lines get ids ending in 0, 1 and 2, and then all are shown without delay.
     */
    private void showWelcomeMessages() {
        int messageId = 0;
        final String[] botWelcomeMessages = getView().getBotWelcomeMessages();
        List<BotNugget> list = new ArrayList<>(botWelcomeMessages.length);
        for (String welcomeMessage : botWelcomeMessages) {
            Message message = new Message(new ChannelAccount("justeathelpchatbot", "justeathelpchatbot"), welcomeMessage, "message");
            message.setId(String.format(Locale.ROOT, "LOCAL_WATERMARK|%s", messageId++));
            repository.saveMessage(message);
            list.add(new TextNugget(message));
        }
        getView().showNewMessagesWithoutDelay(list);
    }

    /**
     * Keeps only the last 30 percent of the id after seven asterisks: a 10-character id keeps
     * characters 7 to 9, and a null or empty id gives the asterisks alone.
     */
    private String maskConversationId(@Nullable final String id) {
        if (Strings.isNullOrEmpty(id)) {
            return "*******";
        }
        final double maskPercentage = .70;
        return "*******" + id.substring((int) (id.length() * maskPercentage));
    }

    private boolean hasText(Message message) {
        return !Strings.isNullOrEmpty(message.getText());
    }

    /**
     * Describes the client for each send: platform, app version, "BRAND DEVICE" model, screen size
     * as height*width such as "1920*1080", entry point and consumer token.
     */
    private ChannelData buildChannelData() {
        ChannelData channelData = new ChannelData();

        DisplayMetrics metrics = resources.getDisplayMetrics();

        channelData.setClientType("Android");
        channelData.setClientVersion(getView().getAppVersion());
        channelData.setClientModel(String.format(Locale.ROOT, "%s %s", Build.BRAND, Build.DEVICE));
        channelData.setClientScreenSize(String.format(Locale.ROOT, "%d*%d", metrics.heightPixels,
                metrics.widthPixels));
        channelData.setEntryPoint(getView().getInitialQuery());
        channelData.setToken(getView().getConsumerToken());

        // The view's conversation id and the configuration's help session id are set only when
        // non-empty, so an empty value leaves the field unset.
        if (!Strings.isNullOrEmpty(getView().getJEConversationId())) {
            channelData.setConversationId(getView().getJEConversationId());
        }

        if (!Strings.isNullOrEmpty(configuration.getHelpSessionId())) {
            channelData.setHelpSessionId(configuration.getHelpSessionId());
        }


        return channelData;
    }

    /**
     * Cancels pending work first; an "event" initial message is sent directly with a typing
     * indicator, any other initial text is shown as a local bubble, and with no initial text the
     * welcome messages are shown.
     */
    private void sendInitialMessages() {
        disposables.clear();
        if (getView().hasInitialText()) {
            if ("event".equals(getView().getInitialMessageType())) {
                sendTypedMessage(getView().getInitialText(), getView().getInitialMessageType());
                getView().showTypingIndicator();
            } else {
                showLocalMessage(getView().getInitialText(), getView().getInitialMessageType());
            }
        } else {
            showWelcomeMessages();
        }
        getView().showContent();
    }

    /**
     * The user name falls back to "user" when the view has no user.
     */
    private void deleteUserData(final String conversationId) {
        final UserWrapper userWrapper = getView().getUser();
        final String userName = userWrapper != null ? userWrapper.getName() : "user";
        final DeleteUserDataMessage deleteUserDataMessage = new DeleteUserDataMessage(conversationId, userName);

        Disposable disposable = repository.sendDeleteUserDataMessage(deleteUserDataMessage)
                .retry(3)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Message>() {
                    @Override
                    public void accept(Message message) throws Exception {
                        sendInitialMessages();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(Log.getStackTraceString(throwable), throwable);
                        // A failure also moves on to the initial messages, so a failed delete does
                        // not stop the chat from starting.
                        sendInitialMessages();
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Trims before the empty check, so a string of spaces counts as blank and is not sent.
     */
    private boolean isNotBlank(@NonNull String message) {
        return !Strings.isNullOrEmpty(message.trim());
    }

    /**
     * Returns null for a null or empty list; otherwise it sorts the list in place by id and maps
     * each message to zero or more nuggets.
     */
    @UiThread
    private List<BotNugget> toNuggets(List<Message> messageList) {
        if (messageList == null || messageList.isEmpty()) {
            return null;
        }
        // This runs on the main thread because it calls into the view.
        getView().hideKeyboard();
        Collections.sort(messageList, Message.Companion.getComparatorById());
        List<BotNugget> nuggets = new ArrayList<>();

        for (Message message : messageList) {
            ChannelData channelData = message.getChannelData();
            if (channelData != null) {
                // The view's conversation id is updated from every message that carries a
                // non-empty one, so the last such message in id order wins.
                if (!Strings.isNullOrEmpty(channelData.getConversationId())) {
                    crashLogger.logBreadcrumb("message JEId " + maskConversationId(channelData.getConversationId()));
                    getView().setJEConversationId(channelData.getConversationId());
                }
                if (!Strings.isNullOrEmpty(getView().getConsumerId())) {
                    getView().setConsumerId(channelData.getConsumerId());
                }
            }

            // Text without attachments becomes a text nugget unless its channel action is a
            // handover, which is queued in pendingActions and not shown.
            if (hasText(message) && !hasAttachments(message)) {
                if (channelData != null) {
                    String action = channelData.getAction();
                    switch (BotEvent.Companion.valueOfWithDefault(action)) {
                        case BOT_HANDOVER_TO_AGENT:
                            pendingActions.add(new BotAction(BotEvent.BOT_HANDOVER_TO_AGENT, message.getText()));
                            break;
                        default:
                            nuggets.add(new TextNugget(message));
                            break;
                    }
                } else {
                    nuggets.add(new TextNugget(message));
                }
            }
            if (isNamedEvent(message)) {
                BotEvent botEvent = BotEvent.Companion.valueOfWithDefault(message.getName());
                switch (botEvent) {
                    case UNAUTHORIZED:
                        // Token must be refreshed and the message re-sent
                        repository.removeMessages(messageList);
                        getView().sendingMessage(messageList.get(0).getText());
                        botEvents.add(BotEvent.UNAUTHORIZED);
                        return nuggets;
                    default:
                        Logger.d("Event not found " + botEvent + " " + message.getName());
                        break;
                }
            }
            if (hasAttachments(message)) {
                // Attachment nuggets are credited to the sender's account id.
                addAttachmentNuggets(message.getAttachments(), nuggets, message.getFrom().getId());
            }
        }
        return nuggets;
    }

    private boolean hasAttachments(@NonNull Message message) {
        List<Attachment> attachments = message.getAttachments();
        return attachments != null && !attachments.isEmpty();
    }

    /**
     * Walks the attachments in order: hero cards add optional text plus buttons and go on,
     * receipts and images add one nugget each, and unknown types are only logged.
     */
    @VisibleForTesting
    void addAttachmentNuggets(@NonNull List<Attachment> attachments, @NonNull List<BotNugget> nuggets,
                              @NonNull String from) {
        for (Attachment attachment : attachments) {
            AttachmentType attachmentType = AttachmentType.Companion.getTypeFromString(attachment.getContentType());
            AttachmentContent attachmentContent = attachment.getContent();

            switch (attachmentType) {
                case HERO:
                    if (!Strings.isNullOrEmpty(attachmentContent.getText())) {
                        nuggets.add(new TextNugget(from, attachmentContent.getText()));
                    }
                    addButtonNuggets(nuggets, from, attachmentContent, attachments);
                    break;
                case RECEIPT:
                    nuggets.add(new ReceiptNugget(from, attachment));
                    break;
                case IMAGE_JPG:
                case IMAGE_JPEG:
                case IMAGE_PNG:
                    nuggets.add(new ComplexImageNugget(from, attachment));
                    break;
                case REVIEW:
                case CARD_THUMBNAIL:
                case CARD_PHONE_CALL:
                case CARD_LINK:
                case CARD_ORDER:
                case CARD_EMPTY_ORDER:
                    if (!Strings.isNullOrEmpty(attachmentContent.getText())) {
                        nuggets.add(new TextNugget(from, attachmentContent.getText()));
                    }
                    // Any card type adds its text and buttons and then stops the loop, so
                    // attachments after the first card add no nuggets.
                    addButtonNuggets(nuggets, from, attachmentContent, attachments);
                    // Cards end the processing of the remaining attachments
                    return;
                default:
                    Logger.e(LOG_TAG, "Skipped content type " + attachment.getContentType());
            }
        }
    }

    /**
     * The buttons style decides the layout: a carousel with a single attachment becomes a plain
     * buttons nugget, a carousel with several becomes one carousel over all attachments, a list
     * becomes a flow of buttons, and any other style adds nothing.
     */
    private void addButtonNuggets(List<BotNugget> nuggets, String from,
                                  AttachmentContent content, List<Attachment> attachments) {
        ButtonStyle buttonStyle = ButtonStyle.Companion.getTypeFromString(content.getButtonsStyle());
        switch (buttonStyle) {
            case CAROUSEL:
                if (attachments.size() == 1) {
                    nuggets.add(new ButtonsNugget(from, content.getButtons()));
                } else {
                    nuggets.add(new CarouselNugget(from, attachments));
                }
                break;
            case LIST:
                nuggets.add(new ButtonsFlowNugget(from, content.getButtons()));
                break;
            default:
                break;
        }
    }
}
