// Stands in for Braze/Appboy 3.x's DefaultCardView (shows the card's text only).
package com.appboy.ui.widget;

import android.content.Context;

import com.appboy.models.cards.Card;
import com.appboy.ui.feed.view.BaseFeedCardView;

public class DefaultCardView extends BaseFeedCardView<Card> {

    public DefaultCardView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected void onSetCard(Card card) {
        showText(card.getUrl());
    }
}
