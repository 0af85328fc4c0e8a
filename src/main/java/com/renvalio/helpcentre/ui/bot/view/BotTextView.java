/*
 * Contract for a bot text bubble whose text can be set and whose sending, retrying and error
 * markers can be shown or hidden.
 */
package com.renvalio.helpcentre.ui.bot.view;

public interface BotTextView extends ChatView {
    void setStateRetrying();

    void setText(String text);

    void setStateErrorSending();

    void hideState();

    void setStateSending();
}
