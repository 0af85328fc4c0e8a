/*
 * Card row that shows a title and at most one action button, built from the first AttachmentButton
 * of the content. Views are looked up once in the constructor. bindData fills them and, when a
 * button exists, wires its click to dispatch the button's type and value to the action listener.
 * It then tells the button listener to disable the row.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.bot.AttachmentButton;
import com.renvalio.helpcentre.model.bot.AttachmentContent;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.listener.BotButtonListener;

import java.util.List;

public class CardEmptyOrderViewHolder extends AbstractCardViewHolder {

    private final BotActionListener actionListener;
    private TextView titleView;
    private Button actionButton;
    private final BotButtonListener buttonListener;

    public CardEmptyOrderViewHolder(View itemView, BotActionListener actionListener, BotButtonListener buttonListener) {
        super(itemView);

        // Looked up once here and reused by every later bind of this holder.
        titleView = (TextView) itemView.findViewById(R.id.tv_thumbnail_title);
        actionButton = (Button) itemView.findViewById(R.id.tv_thumbnail_action_button);

        this.actionListener = actionListener;
        this.buttonListener = buttonListener;
    }

    @Override
    public void bindData(AttachmentContent content, boolean isFirstInBatch) {
        titleView.setText(content.getTitle());

        final List<AttachmentButton> buttons = content.getButtons();

        if (buttons != null && !buttons.isEmpty()) {
            // Only the first button is used; any further entries in the list are ignored.
            final AttachmentButton button = buttons.get(0);

            actionButton.setText(button.getTitle());
            // Only the first card of a batch gets a clickable button; a card bound with
            // isFirstInBatch false still shows its button, but disabled.
            actionButton.setEnabled(isFirstInBatch);
            // The listener is set through the AppDynamics instrumentation hook rather than
            // directly. Each bind creates a new listener that captures this content's button.
            InstrumentationCallbacks.setOnClickListenerCalled(actionButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AttachmentButton.Companion.dispatchAction(actionListener, button.getType(), button.getValue());
                    // Runs after the dispatch, so the action is sent before the row is disabled.
                    buttonListener.onDisableRow();
                }
            });

            actionButton.setVisibility(View.VISIBLE);
        } else {
            // With no buttons the button is removed from the layout, so a reused row does not keep
            // showing a previous card's button.
            actionButton.setVisibility(View.GONE);
        }
    }
}
