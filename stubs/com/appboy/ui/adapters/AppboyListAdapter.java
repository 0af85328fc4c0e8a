// Stands in for Braze/Appboy 3.x's AppboyListAdapter: a list adapter of feed cards, one view type per card type.
package com.appboy.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import com.appboy.enums.CardType;
import com.appboy.models.cards.Card;
import com.appboy.ui.widget.DefaultCardView;

import java.util.List;

public class AppboyListAdapter extends ArrayAdapter<Card> {

    public AppboyListAdapter(Context context, int layoutResourceId, List<Card> cards) {
        super(context, layoutResourceId, cards);
    }

    @Override
    public int getViewTypeCount() {
        return CardType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getCardType().getValue();
    }

    @Override
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        // Builds a new DefaultCardView every time, ignoring convertView and card type; Braze's
        // adapter reuses views and picks a view per type.
        DefaultCardView view = new DefaultCardView(getContext());
        view.setCard(getItem(position));
        return view;
    }
}
