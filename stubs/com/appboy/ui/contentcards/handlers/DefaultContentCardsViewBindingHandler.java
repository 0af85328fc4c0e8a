// Stands in for Braze/Appboy 3.x's DefaultContentCardsViewBindingHandler: shows a card as its title text.
package com.appboy.ui.contentcards.handlers;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appboy.models.cards.CaptionedImageCard;
import com.appboy.models.cards.Card;
import com.appboy.models.cards.ShortNewsCard;
import com.appboy.models.cards.TextAnnouncementCard;
import com.appboy.ui.contentcards.view.BaseContentCardView;
import com.appboy.ui.contentcards.view.ContentCardViewHolder;

import java.util.List;

public class DefaultContentCardsViewBindingHandler implements IContentCardsViewBindingHandler {
    private BaseContentCardView<Card> binder;

    @Override
    public int getItemViewType(Context context, List<Card> cards, int position) {
        return cards.get(position).getCardType().getValue();
    }

    @Override
    public ContentCardViewHolder onCreateViewHolder(Context context, List<Card> cards, ViewGroup parent, int viewType) {
        // Gives every card type a plain TextView holder, unlike Braze's handler, which builds a
        // dedicated layout for each card type.
        return new ContentCardViewHolder(new TextView(context), false);
    }

    @Override
    public void onBindViewHolder(Context context, List<Card> cards, ContentCardViewHolder viewHolder, int position) {
        Card card = cards.get(position);
        if (binder == null) {
            binder = new BaseContentCardView<Card>(context) {
                @Override
                public ContentCardViewHolder createViewHolder(ViewGroup parent) {
                    return null;
                }
            };
        }
        binder.bindViewHolder(viewHolder, card);
        String title = null;
        if (card instanceof TextAnnouncementCard) {
            title = ((TextAnnouncementCard) card).getTitle();
        } else if (card instanceof ShortNewsCard) {
            title = ((ShortNewsCard) card).getTitle();
        } else if (card instanceof CaptionedImageCard) {
            title = ((CaptionedImageCard) card).getTitle();
        }
        ((TextView) viewHolder.itemView).setText(title);
    }
}
