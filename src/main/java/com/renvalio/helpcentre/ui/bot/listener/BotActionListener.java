/*
 * Callback interface for actions raised from bot chat rows: button clicks, opening URLs, ending
 * the conversation, retries, agent transfer, thumbnails and calls.
 */
package com.renvalio.helpcentre.ui.bot.listener;

public interface BotActionListener {

    void onButtonClicked(String url);

    void openRenvaLioWebUrl(String url);

    void openWebUrl(String url);

    void endBotConversation();

    void showRetryMessageAtPosition(int position);

    void transferToAgentNow();

    void onThumbnailClicked(String url);

    void callRestaurant(String action);
}
