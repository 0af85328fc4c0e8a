/*
 * Shows a bot message's attachments as cards in a nested RecyclerView. Each attachment's
 * content-type string is mapped to an AttachmentType, whose ordinal becomes the view type, and
 * onCreateViewHolder picks the layout and holder from it. Every card holder except the link holder
 * gets this adapter as its BotButtonListener, so a tap can call onDisableRow to turn off every
 * button in the row and rebind it.
 */
package com.renvalio.helpcentre.ui.bot.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.bot.Attachment;
import com.renvalio.helpcentre.model.bot.AttachmentType;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.listener.BotButtonListener;
import com.renvalio.helpcentre.ui.bot.view.impl.AbstractCardViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.ButtonsViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.CardEmptyOrderViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.CardOrderViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.CardPhoneCallViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.CardThumbnailViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ButtonAdapter extends RecyclerView.Adapter<AbstractCardViewHolder>
    implements BotButtonListener {

    private final BotActionListener actionListener;
    /**
     * Never reassigned, so the null check in getItemCount only guards the initial value. addItems
     * and clear change the list without notifying, so callers must notify afterwards for the
     * change to show.
     */
    private List<Attachment> attachments = new ArrayList<>();
    /**
     * Passed to every card on bind; it is false until set.
     */
    private boolean areButtonsEnabled;

    public ButtonAdapter(BotActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void addItems(List<Attachment> items) {
        attachments.addAll(items);
    }

    public void clear(){
        attachments.clear();
    }

    @Override
    public int getItemCount() {
        return attachments == null ? 0 : attachments.size();
    }

    @Override
    public int getItemViewType(int position) {
        Attachment attachment = attachments.get(position);
        // Any ordinal other than the four checked in onCreateViewHolder gets the thumbnail card.
        return AttachmentType.Companion.getTypeFromString(attachment.getContentType()).ordinal();
    }

    /**
     * Called back by card holders after a tap; it disables all cards at once by rebinding the
     * whole list with the flag off.
     */
    @Override
    public void onDisableRow() {
        areButtonsEnabled = false;
        notifyDataSetChanged();
    }

    /**
     * Unlike onDisableRow this does not rebind, so it must be set before items are bound or be
     * followed by a notify.
     */
    public void setAreButtonsEnabled(boolean areButtons) {
        areButtonsEnabled = areButtons;
    }

    @Override
    public void onBindViewHolder(AbstractCardViewHolder holder, int position) {
        holder.bindData(attachments.get(position).getContent(), areButtonsEnabled);
    }

    @Override
    public AbstractCardViewHolder onCreateViewHolder (ViewGroup parent, int viewType){
        if (viewType == AttachmentType.CARD_EMPTY_ORDER.ordinal()) {
            View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bot_card_empty_order, null);
            return new CardEmptyOrderViewHolder(view, actionListener, this);
        } else if (viewType == AttachmentType.CARD_ORDER.ordinal()) {
            View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bot_card_order, null);
            return new CardOrderViewHolder(view, actionListener, this);
        } else if (viewType == AttachmentType.CARD_PHONE_CALL.ordinal()) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_bot_card_phone_call, null);
            return new CardPhoneCallViewHolder(view, actionListener, this);
        } else if (viewType == AttachmentType.CARD_LINK.ordinal()) {
            View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bot_buttons, null);
            // Link cards get no BotButtonListener, so they cannot tell this adapter to disable the
            // row.
            return new ButtonsViewHolder(view, actionListener);
        } else { //by default CARD_THUMBNAIL implementation is used
            View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bot_card_thumbnail, null);
            return new CardThumbnailViewHolder(view, actionListener, this);
        }
    }
}
