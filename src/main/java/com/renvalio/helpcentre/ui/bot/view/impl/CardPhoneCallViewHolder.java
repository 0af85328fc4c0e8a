/*
 * Card row with a single phone action button, driven by the first AttachmentButton in the content.
 * It uses the button's title as the label and enables it only for the first card of a batch. On
 * click it dispatches the button's type and value to the action listener, then asks the button
 * listener to disable the row.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;
import android.widget.Button;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.bot.AttachmentButton;
import com.renvalio.helpcentre.model.bot.AttachmentContent;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.listener.BotButtonListener;

import java.util.List;

public class CardPhoneCallViewHolder extends AbstractCardViewHolder {
    private final BotActionListener actionListener;
    private final BotButtonListener buttonListener;
    private Button phoneButton;

    public CardPhoneCallViewHolder(View itemView, BotActionListener actionListener, BotButtonListener buttonListener) {
        super(itemView);
        this.actionListener = actionListener;
        this.buttonListener = buttonListener;
        // Looked up once here and reused by every bind.
        phoneButton = (Button) itemView.findViewById(R.id.tv_phone_action_button);
    }

    @Override
    public void bindData(AttachmentContent payload, boolean isFirstInBatch) {
        final List<AttachmentButton> buttons = payload.getButtons();

        if (buttons != null && !buttons.isEmpty()) {
            // Only the first button is used; any others are ignored.
            final AttachmentButton button = buttons.get(0);

            phoneButton.setText(button.getTitle());
            // For example, in a batch of two cards only the first gets an enabled button.
            phoneButton.setEnabled(isFirstInBatch);
            InstrumentationCallbacks.setOnClickListenerCalled(phoneButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button's type and value are dispatched together to the action listener;
                    // the title is used only as the label.
                    AttachmentButton.Companion.dispatchAction(actionListener, button.getType(), button.getValue());
                    buttonListener.onDisableRow();
                }
            });

            phoneButton.setVisibility(View.VISIBLE);
        } else {
            // With no buttons the phone button is removed from the layout, so this holder shows
            // nothing else.
            phoneButton.setVisibility(View.GONE);
        }
    }
}
