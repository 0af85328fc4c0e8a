// Stands in for Braze/Appboy 3.x's TextAnnouncementCardView (shows the card's text only).
package com.appboy.ui.widget;

import android.content.Context;

import com.appboy.models.cards.TextAnnouncementCard;
import com.appboy.ui.feed.view.BaseFeedCardView;

public class TextAnnouncementCardView extends BaseFeedCardView<TextAnnouncementCard> {

    public TextAnnouncementCardView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected void onSetCard(TextAnnouncementCard card) {
        showText(card.getTitle());
    }
}
