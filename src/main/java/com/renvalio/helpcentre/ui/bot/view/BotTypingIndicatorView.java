/*
 * Chat row contract for a typing indicator that can be started; the style setter comes from
 * ChatView.
 */
package com.renvalio.helpcentre.ui.bot.view;

public interface BotTypingIndicatorView extends ChatView {
    void start();
}
