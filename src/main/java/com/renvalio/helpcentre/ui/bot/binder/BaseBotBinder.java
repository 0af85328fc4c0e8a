/*
 * Shared binding step that styles a chat view as a user or bot message; @CallSuper makes
 * overriding binders call it.
 */
package com.renvalio.helpcentre.ui.bot.binder;

import androidx.annotation.CallSuper;

import com.renvalio.helpcentre.ui.bot.nuggets.BotNugget;
import com.renvalio.helpcentre.ui.bot.view.ChatView;
import com.renvalio.justrecycle.Binder;

public class BaseBotBinder<N extends BotNugget, V extends ChatView> implements Binder<N, V> {

    @CallSuper
    @Override
    public void bind(N nugget, V view) {
        // The flag is true when the nugget is not from the bot, so user messages get the other
        // style.
        view.setMessageStyle(!nugget.isFromBot());
    }
}
