// Stands in for Braze/Appboy 3.x's ShortNewsCardView (shows the card's text only).
package com.appboy.ui.widget;

import android.content.Context;

import com.appboy.models.cards.ShortNewsCard;
import com.appboy.ui.feed.view.BaseFeedCardView;

public class ShortNewsCardView extends BaseFeedCardView<ShortNewsCard> {

    public ShortNewsCardView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected void onSetCard(ShortNewsCard card) {
        showText(card.getTitle());
    }
}
