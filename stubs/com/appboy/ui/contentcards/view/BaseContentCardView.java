// Stands in for Braze/Appboy 3.x's BaseContentCardView: binds a card's click to the action listener, else opens its URL.
package com.appboy.ui.contentcards.view;

import android.content.Context;
import android.view.ViewGroup;

import com.appboy.models.cards.Card;
import com.appboy.ui.actions.IAction;
import com.appboy.ui.contentcards.AppboyContentCardsManager;
import com.appboy.ui.contentcards.listeners.IContentCardsActionListener;
import com.appboy.ui.widget.BaseCardView;

public abstract class BaseContentCardView<T extends Card> extends BaseCardView<T> {

    public BaseContentCardView(Context context) {
        super(context);
    }

    public abstract ContentCardViewHolder createViewHolder(ViewGroup parent);

    public void bindViewHolder(ContentCardViewHolder viewHolder, T card) {
        viewHolder.itemView.setOnClickListener(view -> {
            IAction action = getUriActionForCard(card);
            IContentCardsActionListener listener =
                    AppboyContentCardsManager.getInstance().getContentCardsActionListener();
            if (listener == null || !listener.onContentCardClicked(view.getContext(), card, action)) {
                handleCardClick(view.getContext(), card, action, getCardTag());
            }
        });
    }
}
