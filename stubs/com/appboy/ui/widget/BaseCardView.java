// Stands in for Braze/Appboy 3.x's BaseCardView: opens a card's URL on click.
package com.appboy.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;

import com.appboy.models.cards.Card;
import com.appboy.ui.actions.IAction;

public abstract class BaseCardView<T extends Card> extends FrameLayout {

    public BaseCardView(Context context) {
        super(context);
    }

    public static IAction getUriActionForCard(Card card) {
        String url = card.getUrl();
        if (url == null || url.isEmpty()) {
            return null;
        }
        return context -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public boolean isUnreadIndicatorEnabled() {
        // Fixed true here; Braze reads it from the content cards unread indicator setting.
        return true;
    }

    protected String getCardTag() {
        return getClass().getSimpleName();
    }

    protected void handleCardClick(Context context, Card card, IAction cardAction, String tag) {
        card.setViewed(true);
        if (cardAction != null) {
            cardAction.execute(context);
        }
    }
}
