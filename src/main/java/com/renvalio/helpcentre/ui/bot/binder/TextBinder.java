/*
 * Binds a text row: it sets the message text, then shows a send-state indicator for error, sending
 * or retrying, and hides it for any other state.
 */
package com.renvalio.helpcentre.ui.bot.binder;

import com.renvalio.helpcentre.ui.bot.nuggets.TextNugget;
import com.renvalio.helpcentre.ui.bot.view.BotTextView;

public class TextBinder extends BaseBotBinder<TextNugget, BotTextView> {

    @Override
    public void bind(TextNugget textNugget, BotTextView view) {
        super.bind(textNugget, view);
        view.setText(textNugget.getMessage());

        // getSendState turns an unset state into UNKNOWN, so SENT, UNKNOWN and unset all fall to
        // the default branch and hide the indicator.
        switch (textNugget.getSendState()) {
            case ERROR_SENDING:
                view.setStateErrorSending();
                break;
            case SENDING:
                view.setStateSending();
                break;
            case RETRYING:
                view.setStateRetrying();
                break;
            default:
                view.hideState();
                break;
        }
    }
}
