// Stands in for Braze/Appboy 3.x's AppboyCardAdapter: content cards laid out by the view binding handler.
package com.appboy.ui.contentcards;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appboy.enums.CardType;
import com.appboy.models.cards.Card;
import com.appboy.ui.contentcards.handlers.IContentCardsViewBindingHandler;
import com.appboy.ui.contentcards.view.ContentCardViewHolder;

import java.util.List;

public class AppboyCardAdapter extends RecyclerView.Adapter<ContentCardViewHolder> {
    private final Context context;
    private final List<Card> cards;
    private final IContentCardsViewBindingHandler bindingHandler;

    public AppboyCardAdapter(Context context, List<Card> cards, IContentCardsViewBindingHandler bindingHandler) {
        this.context = context;
        this.cards = cards;
        this.bindingHandler = bindingHandler;
    }

    public void replaceCards(List<Card> newCards) {
        cards.clear();
        cards.addAll(newCards);
        notifyDataSetChanged();
    }

    public boolean isControlCardAtPosition(int position) {
        return position >= 0 && position < cards.size() && cards.get(position).getCardType() == CardType.CONTROL;
    }

    @Override
    public int getItemViewType(int position) {
        return bindingHandler.getItemViewType(context, cards, position);
    }

    @Override
    public ContentCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return bindingHandler.onCreateViewHolder(context, cards, parent, viewType);
    }

    @Override
    public void onBindViewHolder(ContentCardViewHolder holder, int position) {
        bindingHandler.onBindViewHolder(context, cards, holder, position);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
