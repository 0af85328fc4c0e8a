/*
 * Binds a typing-indicator row by starting the view's indicator; unlike the other binders it skips
 * the shared message styling and ignores the nugget's contents.
 */
package com.renvalio.helpcentre.ui.bot.binder;

import com.renvalio.helpcentre.ui.bot.nuggets.BotTypingIndicatorNugget;
import com.renvalio.helpcentre.ui.bot.view.BotTypingIndicatorView;
import com.renvalio.justrecycle.Binder;

public class BotTypingIndicatorBinder implements Binder<BotTypingIndicatorNugget, BotTypingIndicatorView> {
    @Override
    public void bind(BotTypingIndicatorNugget botTypingIndicatorNugget, BotTypingIndicatorView view) {
        view.start();
    }
}
