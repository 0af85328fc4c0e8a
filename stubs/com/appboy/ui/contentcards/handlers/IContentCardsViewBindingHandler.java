// Stands in for Braze/Appboy 3.x's IContentCardsViewBindingHandler.
package com.appboy.ui.contentcards.handlers;

import android.content.Context;
import android.view.ViewGroup;

import com.appboy.models.cards.Card;
import com.appboy.ui.contentcards.view.ContentCardViewHolder;

import java.util.List;

public interface IContentCardsViewBindingHandler {
    int getItemViewType(Context context, List<Card> cards, int position);

    ContentCardViewHolder onCreateViewHolder(Context context, List<Card> cards, ViewGroup parent, int viewType);

    void onBindViewHolder(Context context, List<Card> cards, ContentCardViewHolder viewHolder, int position);
}
