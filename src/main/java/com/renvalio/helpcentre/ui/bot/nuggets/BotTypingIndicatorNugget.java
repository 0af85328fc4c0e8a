/*
 * Typing-indicator row, always of type BOT_TYPING_INDICATOR and sent from the bot id, with a fixed
 * string form.
 */
package com.renvalio.helpcentre.ui.bot.nuggets;

public class BotTypingIndicatorNugget extends BotNugget {

    public BotTypingIndicatorNugget() {
        super(Type.BOT_TYPING_INDICATOR, From.BOT);
    }

    @Override
    public String toString() {
        return "Bot Typing";
    }
}
