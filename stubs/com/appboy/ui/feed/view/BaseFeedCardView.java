// Stands in for Braze/Appboy 3.x's BaseFeedCardView: a news-feed card view built from its layout and bound by setCard.
package com.appboy.ui.feed.view;

import android.content.Context;
import android.widget.TextView;

import com.appboy.models.cards.Card;
import com.appboy.ui.widget.BaseCardView;

public abstract class BaseFeedCardView<T extends Card> extends BaseCardView<T> {
    private T card;

    public BaseFeedCardView(Context context) {
        super(context);
        int layout = getLayoutResource();
        if (layout != 0) {
            inflate(context, layout, this);
        }
    }

    protected abstract int getLayoutResource();

    protected abstract void onSetCard(T card);

    public T getCard() {
        return card;
    }

    public void setCard(T card) {
        this.card = card;
        onSetCard(card);
    }

    protected void showText(String text) {
        removeAllViews();
        TextView textView = new TextView(getContext());
        textView.setText(text);
        addView(textView);
    }
}
