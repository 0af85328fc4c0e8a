// Stands in for Braze/Appboy 3.x's AppboyContentCardsManager.
package com.appboy.ui.contentcards;

import com.appboy.ui.contentcards.listeners.IContentCardsActionListener;

public class AppboyContentCardsManager {
    private static final AppboyContentCardsManager INSTANCE = new AppboyContentCardsManager();

    private volatile IContentCardsActionListener contentCardsActionListener;

    public static AppboyContentCardsManager getInstance() {
        return INSTANCE;
    }

    public IContentCardsActionListener getContentCardsActionListener() {
        return contentCardsActionListener;
    }

    public void setContentCardsActionListener(IContentCardsActionListener listener) {
        contentCardsActionListener = listener;
    }
}
