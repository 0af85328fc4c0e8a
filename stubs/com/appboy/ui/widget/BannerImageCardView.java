// Stands in for Braze/Appboy 3.x's BannerImageCardView (shows the card's text only).
package com.appboy.ui.widget;

import android.content.Context;

import com.appboy.models.cards.BannerImageCard;
import com.appboy.ui.feed.view.BaseFeedCardView;

public class BannerImageCardView extends BaseFeedCardView<BannerImageCard> {

    public BannerImageCardView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected void onSetCard(BannerImageCard card) {
        showText(card.getImageUrl());
    }
}
