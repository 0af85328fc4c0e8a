/*
 * Chat row that holds a TypingIndicatorView from the Zopim chat SDK. It finds the indicator and
 * starts its animation when views are injected, and start lets a caller restart the animation on
 * the same row.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.bot.view.BotTypingIndicatorView;
import com.zopim.android.sdk.chatlog.view.TypingIndicatorView;

public class BotTypingIndicatorViewHolder extends ChatViewHolder implements BotTypingIndicatorView {

    private TypingIndicatorView typingIndicatorView;

    public BotTypingIndicatorViewHolder(View rootView) {
        super(rootView);
    }

    @Override
    protected void injectViews(View itemView) {
        super.injectViews(itemView);
        typingIndicatorView = (TypingIndicatorView) itemView.findViewById(R.id.typing_indicator);
        // Starting here makes a newly injected row animate without any further call.
        typingIndicatorView.start();
    }

    @Override
    public void start() {
        // Relies on injectViews having assigned the indicator; it is the only place that sets it.
        typingIndicatorView.start();
    }
}
