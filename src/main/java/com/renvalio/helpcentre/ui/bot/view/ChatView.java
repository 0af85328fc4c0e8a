package com.renvalio.helpcentre.ui.bot.view;

/**
 * Base for every view that can appear as a chat row.
 */
public interface ChatView {
    /**
     * Set whether this view is to be styled as an incoming message (from
     * the bot) or an outgoing message (to the bot)
     */
    void setMessageStyle(boolean isReceivedQuery);
}
