/*
 * Shows a prompt that offers to transfer the bot chat to a human agent and passes the choice to
 * the BotActionListener. This holder is the click listener for both buttons, and onClick tells
 * them apart by view id.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.view.TransferToZopimView;

public class TransferToZopimViewHolder extends ChatViewHolder implements TransferToZopimView, View.OnClickListener {

    private final BotActionListener actionListener;
    private View container;

    public TransferToZopimViewHolder(View containerView, BotActionListener actionListener) {
        super(containerView);
        this.actionListener = actionListener;
    }

    @Override
    protected View getInnerContainer() {
        // Null until injectViews has run.
        return container;
    }

    @Override
    protected void injectViews(View itemView) {
        super.injectViews(itemView);
        container = itemView.findViewById(R.id.rl_bottom_sheet_bot_transfer_container);

        View.OnClickListener onClickListener = this;
        InstrumentationCallbacks.setOnClickListenerCalled(itemView.findViewById(R.id.bt_transfer_cancel), onClickListener);
        InstrumentationCallbacks.setOnClickListenerCalled(itemView.findViewById(R.id.bt_transfer_to_agent), onClickListener);
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id are ignored.
        int id = view.getId();
        if (id == R.id.bt_transfer_to_agent) {
            actionListener.transferToAgentNow();
        } else if (id == R.id.bt_transfer_cancel) {
            actionListener.endBotConversation();
        }
    }
}
