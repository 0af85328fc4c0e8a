// Stands in for Braze/Appboy 3.x's CaptionedImageCardView (shows the card's text only).
package com.appboy.ui.widget;

import android.content.Context;

import com.appboy.models.cards.CaptionedImageCard;
import com.appboy.ui.feed.view.BaseFeedCardView;

public class CaptionedImageCardView extends BaseFeedCardView<CaptionedImageCard> {

    public CaptionedImageCardView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected void onSetCard(CaptionedImageCard card) {
        showText(card.getTitle());
    }
}
