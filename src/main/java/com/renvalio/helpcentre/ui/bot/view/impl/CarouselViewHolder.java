/*
 * Chat row that hosts a horizontal RecyclerView of attachment cards backed by a ButtonAdapter
 * built from the given action listener. addCards hands new attachments to the adapter and refresh
 * redraws it with notifyDataSetChanged. reset clears the adapter, and setButtonsEnabled passes the
 * flag on to it.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.bot.Attachment;
import com.renvalio.helpcentre.ui.bot.adapter.ButtonAdapter;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.view.CarouselChatView;
import com.renvalio.helpcentre.ui.helpcentre.adapter.decoration.HorizontalSpaceItemDecoration;

import java.util.List;

public class CarouselViewHolder extends ChatViewHolder implements CarouselChatView {

    private RecyclerView recyclerView;
    private ButtonAdapter adapter;

    public CarouselViewHolder(View rootView, BotActionListener listener) {
        super(rootView);
        adapter = new ButtonAdapter(listener);
        // Needs recyclerView to be assigned by injectViews already, since that is the only place
        // that sets it.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addCards(List<Attachment> attachments) {
        // Attachments are handed to the adapter; refresh forces a full redraw when needed.
        adapter.addItems(attachments);
    }

    @Override
    protected void injectViews(View itemView) {
        super.injectViews(itemView);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view_thumbnail);
        // Horizontal and not reversed, so cards run left to right in the order they were added.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Adds a gap between cards sized from the grid_8 dimension resource, converted to pixels.
        recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen.grid_8)));
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void reset() {
        // Empties the adapter so a reused row can be filled with a new batch of cards.
        adapter.clear();
    }

    @Override
    public void setButtonsEnabled(boolean areButtonsEnabled) {
        // The flag is passed to the adapter, which holds it for the card buttons it binds.
        adapter.setAreButtonsEnabled(areButtonsEnabled);
    }
}
