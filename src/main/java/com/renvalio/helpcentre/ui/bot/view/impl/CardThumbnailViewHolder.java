/*
 * Card row with a title, a subtitle and an optional action button. bindData copies the content's
 * title and subtitle text, then shows the first AttachmentButton if there is one. A click on it
 * sends the button's type and value to the action listener and then asks the button listener to
 * disable the row. Views are looked up once in the constructor.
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

public class CardThumbnailViewHolder extends AbstractCardViewHolder {

    private final BotActionListener actionListener;
    private TextView titleView;
    private TextView subtitleView;
    private Button actionButton;
    private final BotButtonListener buttonListener;

    public CardThumbnailViewHolder(View itemView, BotActionListener actionListener, BotButtonListener buttonListener) {
        super(itemView);

        this.actionListener = actionListener;
        this.buttonListener = buttonListener;
        // These lookups run once per holder; bindData reuses the views for each card it binds.
        titleView = (TextView) itemView.findViewById(R.id.tv_thumbnail_title);
        subtitleView = (TextView) itemView.findViewById(R.id.tv_thumbnail_subtitle);
        actionButton = (Button) itemView.findViewById(R.id.tv_thumbnail_action_button);
    }

    @Override
    public void bindData(AttachmentContent content, boolean isFirstInBatch) {
        titleView.setText(content.getTitle());
        // getSubitle is the model's accessor as spelled; the text is set even when null, which
        // leaves the view empty.
        subtitleView.setText(content.getSubitle());

        final List<AttachmentButton> buttons = content.getButtons();

        if (buttons != null && !buttons.isEmpty()) {
            // Only the first button is used; further entries are ignored.
            final AttachmentButton button = buttons.get(0);

            actionButton.setText(button.getTitle());
            // isFirstInBatch decides clickability; for example, in a batch of three cards only the
            // first gets an enabled button.
            actionButton.setEnabled(isFirstInBatch);
            // A new listener is made on every bind and captures this card's button, so a reused
            // holder dispatches the latest card's action.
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
            // GONE removes the button from the layout, so a reused holder does not show a previous
            // card's button.
            actionButton.setVisibility(View.GONE);
        }
    }
}
