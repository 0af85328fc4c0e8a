// Stands in for Braze/Appboy 3.x's IContentCardsActionListener.
package com.appboy.ui.contentcards.listeners;

import android.content.Context;

import com.appboy.models.cards.Card;
import com.appboy.ui.actions.IAction;

public interface IContentCardsActionListener {
    boolean onContentCardClicked(Context context, Card card, IAction cardAction);

    void onContentCardDismissed(Context context, Card card);
}
