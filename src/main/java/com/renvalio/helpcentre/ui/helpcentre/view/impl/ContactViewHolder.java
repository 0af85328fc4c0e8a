/*
 * Contact block row with four buttons (email, bot, live chat and phone) and a line of text.
 * injectViews looks up each view and registers this holder as the click listener of all four
 * buttons. onClick then routes each tap by view id to its own listener callback. The other methods
 * let the caller set each label and toggle each button. Hidden buttons use GONE, so they take no
 * layout space and the visible ones close up.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListener;
import com.renvalio.helpcentre.ui.helpcentre.view.ContactView;
import com.renvalio.justrecycle.InjectableViewHolder;

public class ContactViewHolder extends InjectableViewHolder implements ContactView, View.OnClickListener {

    private final HelpCentreUiListener listener;
    /**
     * These fields are assigned only in injectViews; every setter and show or hide method
     * dereferences them and so relies on that having run first.
     */
    private Button emailButton;
    private Button livechatButton;
    private Button telephonyButton;
    private Button botButton;
    private TextView contactTextView;

    public ContactViewHolder(View view, HelpCentreUiListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    protected void injectViews(View view) {
        emailButton = (Button) view.findViewById(R.id.bt_email_helpers);
        emailButton.setOnClickListener(this);

        botButton = (Button) view.findViewById(R.id.button_chat_to_bot);
        botButton.setOnClickListener(this);

        livechatButton = (Button) view.findViewById(R.id.bt_livechat);
        livechatButton.setOnClickListener(this);

        // The contact text is display-only and, unlike the buttons, gets no click listener.
        contactTextView = (TextView) view.findViewById(R.id.contact_text);

        telephonyButton = (Button) view.findViewById(R.id.bt_call_just_eat);
        telephonyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A view whose id matches none of the four buttons falls through every branch and triggers
        // no callback.
        final int id = v.getId();

        if (id == R.id.bt_email_helpers) {
            listener.onSendMailClicked();
        } else if (id == R.id.bt_livechat) {
            listener.onStartLiveChatClicked();
        } else if (id == R.id.bt_call_just_eat) {
            listener.onCallRenvaLioClicked();
        } else if (id == R.id.button_chat_to_bot) {
            listener.onStartBotChatClicked();
        }
    }

    @Override
    public void setPhoneButtonText(String buttonText) {
        telephonyButton.setText(buttonText);
    }

    @Override
    public void setMailButtonText(String buttonText) {
        emailButton.setText(buttonText);
    }

    @Override
    public void setBotButtonText(final String buttonText) {
        botButton.setText(buttonText);
    }

    @Override
    public void setLivechatButtonText(final String buttonText) {
        livechatButton.setText(buttonText);
    }

    @Override
    public void setContactText(final String contactText) {
        contactTextView.setText(contactText);
    }

    @Override
    public void hideEmailButton() {
        // GONE removes the button from the layout entirely instead of leaving an empty gap, and
        // showEmailButton reverses it with VISIBLE; the other buttons follow the same pattern.
        emailButton.setVisibility(View.GONE);
    }

    @Override
    public void showEmailButton() {
        emailButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLivechatButton() {
        livechatButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLivechatButton() {
        livechatButton.setVisibility(View.GONE);
    }

    @Override
    public void hideTelephonyButton() {
        telephonyButton.setVisibility(View.GONE);
    }

    @Override
    public void showTelephonyButton() {
        telephonyButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBotButton() {
        botButton.setVisibility(View.GONE);
    }

    @Override
    public void showBotButton() {
        botButton.setVisibility(View.VISIBLE);
    }

}
