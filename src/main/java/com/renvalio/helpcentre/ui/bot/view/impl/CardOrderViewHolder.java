/*
 * Card row for an order. It loads the content's icon with Picasso and fills restaurant name, date,
 * price and status text. The status colour comes from a colour resource that AttachmentContent
 * picks for that status. The first button, if present, is shown; a click dispatches its type and
 * value to the action listener and then asks the button listener to disable the row. Views are
 * looked up once in the constructor and reused by every bind.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.bot.AttachmentButton;
import com.renvalio.helpcentre.model.bot.AttachmentContent;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.listener.BotButtonListener;
import com.squareup.picasso.Picasso;

public class CardOrderViewHolder extends AbstractCardViewHolder {
    private final BotActionListener actionListener;
    private ImageView restaurantIconView;
    private TextView restaurantNameView;
    private TextView dateView;
    private TextView priceView;
    private TextView statusView;
    private Button actionButton;
    private final BotButtonListener buttonListener;

    public CardOrderViewHolder(View itemView, BotActionListener actionListener, BotButtonListener buttonListener) {
        super(itemView);

        // All six views are found once here; bindData only updates their content.
        restaurantIconView = (ImageView) itemView.findViewById(R.id.iv_restaurant_icon);
        restaurantNameView = (TextView) itemView.findViewById(R.id.tv_order_restaurant_name);
        dateView = (TextView) itemView.findViewById(R.id.tv_order_date);
        priceView = (TextView) itemView.findViewById(R.id.tv_order_price);
        statusView = (TextView) itemView.findViewById(R.id.tv_order_status);
        actionButton = (Button) itemView.findViewById(R.id.tv_thumbnail_action_button);

        this.actionListener = actionListener;
        this.buttonListener = buttonListener;
    }

    @Override
    public void bindData(AttachmentContent payload, boolean isFirstInBatch) {
        // The default logo is shown both while the icon loads and when loading fails, so the slot
        // shows it instead of a blank.
        Picasso.with(restaurantIconView.getContext())
                .load(payload.getIcon())
                .placeholder(R.drawable.default_logo)
                .error(R.drawable.default_logo)
                .into(restaurantIconView);

        restaurantNameView.setText(payload.getRestaurant());
        dateView.setText(payload.getDatePlaced());
        priceView.setText(payload.getPrice());
        statusView.setText(payload.getStatus());
        // getColorForStatus yields a colour resource id, which ContextCompat resolves to a colour
        // using the status view's context.
        statusView.setTextColor(ContextCompat.getColor(statusView.getContext(), AttachmentContent.Companion.getColorForStatus(payload.getStatus())));

        // A null or empty button list takes the else branch and hides the button.
        if (payload.getButtons() != null && !payload.getButtons().isEmpty()) {
            // Only the first button is used; others in the list are ignored.
            final AttachmentButton button = payload.getButtons().get(0);
            actionButton.setText(button.getTitle());
            // Only the first card in a batch gets an enabled button; for example, the second and
            // third cards of a batch of three show theirs disabled.
            actionButton.setEnabled(isFirstInBatch);
            // A new listener is created on every bind and captures this card's button, so a reused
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
            // GONE removes the button from the layout, so a reused row does not show a stale
            // button.
            actionButton.setVisibility(View.GONE);
        }
    }
}
