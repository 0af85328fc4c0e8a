/*
 * Declares what a bot chat screen must offer its callers. It covers turning input on and off and
 * reporting each stage of sending a message. It covers adding text and bot nuggets to the
 * conversation, and switching between progress, content, empty and error states. It also covers
 * holding the consumer and conversation identifiers, exposing the initial query data, and handing
 * the chat over to an agent.
 */
package com.renvalio.helpcentre.ui.bot.view;

import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.helpcentre.ui.bot.adapter.BotChatAdapter;
import com.renvalio.helpcentre.ui.bot.nuggets.BotNugget;

import java.util.List;

public interface BotChatView {
    void enableInput();
    void disableInput();

    void sendingMessage(String lastInputMessage);
    void clearText();

    void onSendingMessage();
    void onMessageSentSuccess();
    void onMessageSentError();

    void onMessageSent();

    void addChatTextMessage(boolean isReceivedQuery, String message, String time);
    void scrollToBottomIfNeeded();

    void showTypingIndicator();
    void showSendingMessageIfNeeded();

    void hideLoadingIndicators();

    /**
     * These setters pair with the getters below; the interface keeps no state itself, so storing
     * the values is left to the implementer.
     */
    void setConsumerToken(String token);
    void setConsumerId(String consumerId);
    void setJEConversationId(String jeConversationId);

    void onBotChatInitialised();

    String getConsumerToken();
    String getConsumerId();
    String getJEConversationId();
    String getAppVersion();

    String getInitialQuery();

    boolean isEmpty();
    BotChatAdapter getAdapter();

    String getInitialMessageType();
    UserWrapper getUser();
    String getInitialText();
    boolean hasInitialText();

    void resendMessage();

    void showErrorDueToUnauthorizedToken();
    void showNoContent();
    void showConnectionError();
    void showProgress();
    void showContent();

    /**
     * Both methods take the same list of BotNugget; the interface fixes no timing, so any delay
     * comes from the implementer.
     */
    void showNewMessagesWithoutDelay(List<BotNugget> newNuggets);
    void showNewMessagesWithDelay(List<BotNugget> newNuggets);
    void resetView();
    String[] getBotWelcomeMessages();
    void transferToAgentFromAction(String value);

    void transferToAgentDueToBotUnavailability(String query);
    void hideKeyboard();
}
